/*
 * Tests that a string is non-null and has at least one character.
 */
package com.brinotec.system.utils;

public class StringUtil {
	
	public static boolean isStringValid(String s) {
		return s != null && !s.isEmpty();
	}
}
