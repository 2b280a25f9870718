package com.brinotec.system.data.beans.exceptions;

/**
 * This exceptions should be throws only within abstract class to define a
 * method whose implementation in the subclasses is necessary to run this class.
 */
public class MissingImplementationException 
extends RuntimeException {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new missing implementation exception.
	 */
	public MissingImplementationException() {
		// Meant to be thrown from abstract base methods that subclasses have to override;
		// unchecked, so callers need no throws clause.
		super("Missing implementation.");
	} // MissingImplementationException
	
} // MissingImplementationException
