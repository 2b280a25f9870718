package com.brinotec.system.exception;

import java.beans.ExceptionListener;

/**
 * This interface represents support for an exception listener.
 */
public interface ExceptionListenerSupportable {
	
	/**
	 * Adds the given exception listener.
	 *
	 * @param listener The listener.
	 */
	public void addExceptionListener(ExceptionListener listener);
	
	/**
	 * Removes the given exception listener.
	 *
	 * @param listener The listener.
	 */
	public void removeExceptionListener(ExceptionListener listener);
	
} // ExceptionListenerSupportable
