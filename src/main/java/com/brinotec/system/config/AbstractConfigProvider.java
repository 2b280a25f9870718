package com.brinotec.system.config;

import java.util.HashMap;
import java.util.Map;

/**
 * A class representing a standard provider for configuration parameters.
 */
public abstract class AbstractConfigProvider
implements ConfigProvider {
	
	/** The invalid marker. */
	public static final char INVALID_MARKER = '!';
	
	/** The configurations. */
	protected final Map<String, String> configurations = new HashMap<>();
	
	/**
	 * Initializes a new abstract config provider.
	 */
	protected AbstractConfigProvider() {}
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.config.ConfigProvider#get(java.lang.String)
	 */
	public String get(String key) {
		// A missing key, or one stored with no value, yields the key wrapped in markers, e.g.
		// "port" gives "!port!", so absent settings stand out instead of being null.
		return (configurations.get(key) != null) ?
				configurations.get(key) : INVALID_MARKER + key + INVALID_MARKER;
	} // get
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.config.ConfigProvider#getString(java.lang.String, java.lang.String)
	 */
	public String getString(String key, String standard) {
		return (configurations.get(key) != null) ?
				configurations.get(key) : standard;
	} // getString
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.config.ConfigProvider#getInt(java.lang.String)
	 */
	public int getInt(String key) {
		// Throws NumberFormatException when the key is missing or the value is not an integer;
		// there is no default.
		return Integer.valueOf(configurations.get(key));
	} // getInt
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.config.ConfigProvider#getInt(java.lang.String, int)
	 */
	public int getInt(String key, int standard) {
		try {
			// A missing key passes null to Integer.valueOf, which throws NumberFormatException, so
			// it falls back to the default, as a malformed value does.
			return Integer.valueOf(configurations.get(key));
		} catch (NumberFormatException ex) {
			return standard;
		}
	} // getInt
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.config.ConfigProvider#getDouble(java.lang.String)
	 */
	public double getDouble(String key) {
		return Double.valueOf(configurations.get(key));
	} // getDouble
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.config.ConfigProvider#getDouble(java.lang.String, double)
	 */
	public double getDouble(String key, double standard) {
		try {
			return Double.valueOf(configurations.get(key));
		} catch (NumberFormatException | NullPointerException ex) {
			// Double.valueOf throws a NullPointerException for a missing key
			return standard;
		}
	} // getDouble
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.config.ConfigProvider#getLong(java.lang.String)
	 */
	public long getLong(String key) {
		return Long.valueOf(configurations.get(key));
	} // getLong
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.config.ConfigProvider#getLong(java.lang.String, long)
	 */
	public long getLong(String key, long standard) {
		try {
			// A missing key passes null to Long.valueOf, which throws NumberFormatException, so it
			// also falls back to the default.
			return Long.valueOf(configurations.get(key));
		} catch (NumberFormatException ex) {
			return standard;
		}
	} // getLong
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.config.ConfigProvider#getBoolean(java.lang.String)
	 */
	@Override
	public boolean getBoolean(String key) {
		// Missing keys and any text other than "true" in any case give false.
		return Boolean.valueOf(configurations.get(key));
	} // getBoolean
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.config.ConfigProvider#getBoolean(java.lang.String, boolean)
	 */
	@Override
	public boolean getBoolean(String key, boolean standard) {
		// A present value other than "true" gives false, not the default.
		return (configurations.get(key) != null) ?
				Boolean.valueOf(configurations.get(key)) : standard;
	} // getBoolean
	
} // AbstractConfigProvider
