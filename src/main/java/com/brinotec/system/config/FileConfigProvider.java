package com.brinotec.system.config;

import com.brinotec.logging.LogLevel;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A class representing a provider for configuration parameters stored in an XML
 * file.
 */
public class FileConfigProvider
	extends AbstractConfigProvider {
	
	/** The logger. */
	private final Logger logger = Logger.getLogger(getClass());
	
	/**
	 * The key for the key parameter in the <code>startElement()</code> method of
	 * the DefaultHandler.
	 */
	public static final String KEY_ATTRIBUTE = "key";
	
	/**
	 * The key for the value parameter in the <code>startElement()</code> method
	 * of the DefaultHandler.
	 */
	public static final String VALUE_ATTRIBUTE = "value";
	
	/** The absolute location of the config file. */
	private String configFileUri;
	
	/**
	 * Instantiates a new file config provider.
	 *
	 * @param configFileUri The absolute uri of the config file.
	 */
	public FileConfigProvider(String configFileUri) {
		// The URI must be set before initialize() reads it; initialize() then loads the file at
		// once.
		setConfigFileUri(configFileUri);
		initialize();
	} // FileConfigProvider
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.controlling.interfaces.Initializeable#initialize()
	 */
	public void initialize() {
		// Loading only adds to or overwrites the current map; keys absent from the file keep
		// earlier values.
		logger.log(LogLevel.INFO, "Try to load configurations from: " +
				configFileUri);
		try {
			// Disabling external entities and DTD loading keeps parsing from fetching outside
			// resources named in the file.
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = parserFactory.newSAXParser();
			parser.parse(configFileUri, new LocalDefaultHandler());
			logger.log(LogLevel.INFO, "Success.");
		} catch (Exception ex) {
			logger.log(LogLevel.ERROR, "An error occured.", ex);
		}
	} // initialize
	
	/**
	 * Sets the absolute uri of the config file.
	 *
	 * @param configFileUri the new config file uri
	 */
	public void setConfigFileUri(String configFileUri) {
		this.configFileUri = configFileUri;
	} // setConfigFileUri
	
	/**
	 * Returns the absolute uri of the config file.
	 *
	 * @return The config file.
	 */
	public String getConfigFileUri() {
		return configFileUri;
	} // getConfigFileUri
	
	/**
	 * A class representing a default handler for param tags.
	 */
	class LocalDefaultHandler
		extends DefaultHandler {
		
		/**
		 * Handles the start of a XML element.
		 *
		 * @param uri the uri
		 * @param localName the local name
		 * @param qName the q name
		 * @param attributes the attributes
		 * @throws SAXException the SAX exception
		 */
		public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException {
			// Any element with a key attribute counts, whatever its tag name; a later duplicate
			// key replaces the earlier one.
			String key = attributes.getValue(KEY_ATTRIBUTE);
			if (key != null) {
				// A missing value attribute stores null, which the getters treat like a missing
				// key.
				configurations.put(key, attributes
						.getValue(VALUE_ATTRIBUTE));
			}
		} // startElement
		
	} // LocalDefaultHandler
	
} // FileConfigProvider
