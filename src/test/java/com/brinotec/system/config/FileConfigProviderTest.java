package com.brinotec.system.config;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests reading settings from an XML file.
 */
class FileConfigProviderTest {
	
	/** The folder for the settings files. */
	@TempDir
	Path dir;
	
	/**
	 * The typed getters read the file; missing keys, params without a value and malformed
	 * numbers give the markers or the defaults.
	 *
	 * @throws IOException If the file can't be written.
	 */
	@Test
	void readsTypedSettingsAndDefaults() throws IOException {
		Path file = dir.resolve("settings.xml");
		// One param per case: text, int, double, a value beyond int range, upper-case boolean, a
		// non-number, and a param without value.
		Files.write(file, ("<settings><param key=\"name\" value=\"demo\"/>"
				+ "<param key=\"port\" value=\"8080\"/><param key=\"ratio\" value=\"0.5\"/>"
				+ "<param key=\"size\" value=\"12345678901\"/><param key=\"debug\" value=\"TRUE\"/>"
				+ "<param key=\"bad\" value=\"x1\"/><param key=\"empty\"/></settings>").getBytes(UTF_8));
		ConfigProvider config = new FileConfigProvider(file.toString());
		assertEquals("demo", config.get("name"));
		assertEquals(8080, config.getInt("port"));
		assertEquals(0.5, config.getDouble("ratio"));
		// 12345678901 is above Integer.MAX_VALUE (2147483647), so only getLong can return it.
		assertEquals(12345678901L, config.getLong("size"));
		assertTrue(config.getBoolean("debug"));
		// get() without a default returns the key wrapped in exclamation marks, both for a missing
		// key and for a param without value.
		assertEquals("!missing!", config.get("missing"));
		assertEquals("!empty!", config.get("empty"));
		// A default replaces the marker for a param without value.
		assertEquals("none", config.getString("empty", "none"));
		for (String key : new String[] {"missing", "bad"}) {
			// Missing keys and malformed numbers both fall back to the given default.
			assertEquals(1, config.getInt(key, 1));
			assertEquals(2.5, config.getDouble(key, 2.5));
			assertEquals(3L, config.getLong(key, 3L));
		}
		assertTrue(config.getBoolean("missing", true));
		// A value that is there but isn't "true" reads as false; the default is used only for a
		// missing key.
		assertFalse(config.getBoolean("bad", true));
	} // readsTypedSettingsAndDefaults
	
	/**
	 * A file that is not there is logged as an error and leaves only the defaults.
	 */
	@Test
	void missingFileIsLoggedAndLeavesDefaults() {
		StringWriter log = new StringWriter();
		// Added before construction, because the error is logged while the constructor reads the
		// file.
		Logger.getLogger(FileConfigProvider.class).addAppender(new WriterAppender(new SimpleLayout(), log));
		ConfigProvider config = new FileConfigProvider(dir.resolve("absent.xml").toString());
		// SimpleLayout writes "LEVEL - message", so the text must match exactly, spelling
		// included.
		assertTrue(log.toString().contains("ERROR - An error occured."));
		assertEquals("!title!", config.get("title"));
		assertEquals(7, config.getInt("port", 7));
	} // missingFileIsLoggedAndLeavesDefaults
	
} // FileConfigProviderTest
