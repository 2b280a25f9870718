package com.brinotec.system.support;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A support class holding a named logger and the level to log at.
 */
public class LoggingSupport {
	
	/** The logger. */
	private final Logger logger;
	
	/** The level to log at. */
	private Level level = Level.INFO;
	
	/**
	 * Instantiates a new logging support.
	 *
	 * @param name The name of the logger.
	 */
	public LoggingSupport(String name) {
		// log4j hands out one logger per name, so instances built with the same name share it.
		logger = Logger.getLogger(name);
	} // LoggingSupport
	
	/**
	 * Returns the logger.
	 *
	 * @return The logger.
	 */
	public Logger getLogger() {
		return logger;
	} // getLogger
	
	/**
	 * Returns the level to log at.
	 *
	 * @return The level.
	 */
	public Level getLevel() {
		return level;
	} // getLevel
	
	/**
	 * Sets the level to log at.
	 *
	 * @param level The level.
	 */
	public void setLevel(Level level) {
		// Only stored here; the logger's own level is not changed.
		this.level = level;
	} // setLevel
	
} // LoggingSupport
