package com.brinotec.system.controlling;

import com.brinotec.system.controlling.interfaces.Initializeable;

import org.apache.log4j.Logger;

/**
 * Represents an abstract implementation of the main controlling part of a given
 * application.
 */
public abstract class VMainController 
	implements Initializeable {
	
	/** The logger. */
	protected final Logger logger = Logger.getLogger(getClass());
	
	/**
	 * Instantiates a new main controller.
	 */
	protected VMainController() {}
	
	/**
	 * Initialize.
	 */
	public void initialize() {}
	
	/**
	 * Start application.
	 *
	 * @param startParams The parameters when starting the application.
	 */
	public abstract void startApplication(String... startParams);
	
	/**
	 * Shutdown.
	 */
	public abstract void shutdown();
	
} // VMainController
