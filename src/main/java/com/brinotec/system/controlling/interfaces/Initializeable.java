package com.brinotec.system.controlling.interfaces;

/**
 * This interface represents a child of this class may be initialized.
 */
public interface Initializeable {
	
	/**
	 * Initializes this object.
	 */
	public void initialize();
	
} // Initializeable
