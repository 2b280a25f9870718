package com.brinotec.system.data.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Tests the default compareable bean.
 */
class DefaultCompareableTest {
	
	/**
	 * A bean named by its text.
	 */
	static class Named extends DefaultCompareable {
		
		/** The name. */
		private final String name;
		
		/**
		 * Instantiates a new named bean.
		 *
		 * @param name The name.
		 */
		Named(String name) {
			this.name = name;
		} // Named
		
		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			// The sort order follows this text, so toString() is the sort key.
			return name;
		} // toString
		
	} // Named
	
	/**
	 * Beans sort by their text.
	 */
	@Test
	void sortsByText() {
		// Arrays.asList gives a fixed-size list, which can still be sorted in place.
		List<DefaultCompareable> beans = Arrays.asList(new Named("b"), new Named("c"), new Named("a"));
		Collections.sort(beans);
		// List.toString() joins the beans' texts as "[a, b, c]".
		assertEquals("[a, b, c]", beans.toString());
	} // sortsByText
	
} // DefaultCompareableTest
