package com.brinotec.system.data.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Tests the progress support.
 */
class ProgressSupportTest {
	
	/**
	 * A listener hears the progress as items are done and 0 after reset().
	 */
	@Test
	void listenersHearProgressAndReset() {
		List<Object> heard = new ArrayList<>();
		ProgressSupport progress = new ProgressSupport();
		progress.addPropertyChangeListener(event -> heard.add(event.getPropertyName() + " " + event.getNewValue()));
		// With 4 to do, each item is 25%: 1 done gives 25, 3 give 75, 4 give 100.
		progress.setToDo(4);
		progress.incrementDone();
		// Two items at once give a single event of 75, with no 50 in between.
		progress.incrementDone(2);
		progress.incrementDone();
		assertEquals(100, progress.getProgress());
		progress.reset();
		assertEquals(0, progress.getProgress());
		// setToDo fires no event the listener records; reset() fires "progress 0".
		assertEquals(Arrays.asList("progress 25", "progress 75", "progress 100", "progress 0"), heard);
	} // listenersHearProgressAndReset
	
} // ProgressSupportTest
