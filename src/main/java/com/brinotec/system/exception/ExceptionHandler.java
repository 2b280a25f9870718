package com.brinotec.system.exception;

/**
 * This interface represents an exception handler.
 */
public interface ExceptionHandler
	extends ExceptionListenerSupportable {
	
	/**
	 * Notify exception listeners.
	 *
	 * @param exception The exception.
	 */
	public void notifyExceptionListeners(Exception exception);
	
} // ExceptionHandler
