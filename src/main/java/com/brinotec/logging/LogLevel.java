package com.brinotec.logging;

import org.apache.log4j.Level;

/**
 * The logging levels used by the library, the same as log4j's own levels.
 */
public final class LogLevel {
	
	/** The info level. */
	public static final Level INFO = Level.INFO;
	
	/** The error level. */
	public static final Level ERROR = Level.ERROR;
	
	/**
	 * Not to be instantiated.
	 */
	private LogLevel() {}
	
} // LogLevel
