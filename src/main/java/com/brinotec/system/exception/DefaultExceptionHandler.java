package com.brinotec.system.exception;

import java.beans.ExceptionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class DefaultExceptionHandler.
 */
public class DefaultExceptionHandler 
implements ExceptionHandler {

	/** The listeners. */
	private final List<ExceptionListener> listeners = new ArrayList<ExceptionListener>();
	
	/**
	 * Instantiates a new default exception handler.
	 */
	public DefaultExceptionHandler() {}
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.exception.ExceptionListenerSupportable#addExceptionListener(java.beans.ExceptionListener)
	 */
	public void addExceptionListener(ExceptionListener listener) {
		// Duplicates are allowed and get notified once per registration.
		listeners.add(listener);
	} // addExceptionListener

	/* (non-Javadoc)
	 * @see com.brinotec.system.exception.ExceptionListenerSupportable#removeExceptionListener(java.beans.ExceptionListener)
	 */
	public void removeExceptionListener(ExceptionListener listener) {
		listeners.remove(listener);
	} // removeExceptionListener

	/* (non-Javadoc)
	 * @see com.brinotec.system.exception.ExceptionHandler#notifyExceptionListeners(java.lang.Exception)
	 */
	public void notifyExceptionListeners(Exception ex) {
		// Listeners are called in the order they were added on the calling thread; an exception
		// from one skips the rest, and changing the list inside a callback throws
		// ConcurrentModificationException.
		for (ExceptionListener listener : listeners) {
			listener.exceptionThrown(ex);
		}
	} // notifyExceptionListeners
	
} // DefaultExceptionHandler
