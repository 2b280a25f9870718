package com.brinotec.system.config;

import com.brinotec.system.controlling.interfaces.Initializeable;

/**
 * This interface represents a config provider.
 */
public interface ConfigProvider
	extends Initializeable {
	
	/**
	 * Gets a configuration object.
	 *
	 * @param key The key.
	 * @return The string value.
	 */
	public String get(String key);
	
	/**
	 * Gets a configuration object.
	 *
	 * @param key The key.
	 * @param standard The standard.
	 * @return The value.
	 */
	public String getString(String key, String standard);
	
	/**
	 * Gets an int configuration object.
	 *
	 * @param key The key.
	 * @return The int value.
	 */
	public int getInt(String key);
	
	/**
	 * Gets an int configuration object.
	 *
	 * @param key The key.
	 * @param standard The standard.
	 * @return The value.
	 */
	public int getInt(String key, int standard);
	
	/**
	 * Gets a double configuration object.
	 *
	 * @param key The key.
	 * @return The double value.
	 */
	public double getDouble(String key);
	
	/**
	 * Gets a double configuration object.
	 *
	 * @param key The key.
	 * @param standard The standard.
	 * @return The value.
	 */
	public double getDouble(String key, double standard);
	
	/**
	 * Gets the long.
	 *
	 * @param key The key.
	 * @return The value.
	 */
	public long getLong(String key);
	
	/**
	 * Gets a long configuration object.
	 *
	 * @param key The key.
	 * @param standard The standard.
	 * @return The value.
	 */
	public long getLong(String key, long standard);
	
	/**
	 * Gets a boolean configuration object.
	 *
	 * @param key The key.
	 * @return The boolean value.
	 */
	public boolean getBoolean(String key);
	
	/**
	 * Gets a boolean configuration object.
	 *
	 * @param key The key.
	 * @param standard The standard.
	 * @return The value.
	 */
	public boolean getBoolean(String key, boolean standard);
	
} // ConfigProvider
