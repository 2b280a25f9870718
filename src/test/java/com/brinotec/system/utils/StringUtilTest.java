package com.brinotec.system.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Tests the string helpers.
 */
class StringUtilTest {
	
	/**
	 * Null and empty strings are not valid; whitespace and text are.
	 */
	@Test
	void validStringsHaveACharacter() {
		assertFalse(StringUtil.isStringValid(null));
		assertFalse(StringUtil.isStringValid(""));
		// Only length counts: whitespace is not trimmed, so a single space is valid.
		assertTrue(StringUtil.isStringValid(" "));
		assertTrue(StringUtil.isStringValid("a"));
	} // validStringsHaveACharacter
	
} // StringUtilTest
