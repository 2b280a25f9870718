package com.brinotec.system.controlling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.junit.jupiter.api.Test;

/**
 * Tests the start of an application through the application controller.
 */
class VApplicationControllerTest {
	
	/**
	 * The main controller is initialized, then started with the given parameters, and log4j is
	 * configured from config/logging.xml.
	 */
	@Test
	void startsTheMainControllerWithItsParameters() {
		List<String> calls = new ArrayList<>();
		VApplicationController controller = new VApplicationController();
		// The test expects initialize() to configure log4j, which is checked at the end.
		controller.initialize();
		controller.setMainController(new VMainController() {
			public void initialize() {
				calls.add("initialize");
			}
			public void startApplication(String... startParams) {
				calls.add("start " + String.join(",", startParams));
			}
			public void shutdown() {}
		});
		// The main controller is initialized first, then started with the same arguments, joined
		// here to "a,b".
		controller.startApplication("a", "b");
		assertEquals(Arrays.asList("initialize", "start a,b"), calls);
		// Holds only if config/logging.xml gives the root logger an appender named "console".
		assertNotNull(Logger.getRootLogger().getAppender("console"));
	} // startsTheMainControllerWithItsParameters
	
} // VApplicationControllerTest
