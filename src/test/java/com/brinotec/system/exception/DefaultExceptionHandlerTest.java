package com.brinotec.system.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.beans.ExceptionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Tests the default exception handler.
 */
class DefaultExceptionHandlerTest {
	
	/**
	 * Listeners are called in the order added; a removed one is not called.
	 */
	@Test
	void callsListenersInOrderButNotRemovedOnes() {
		List<String> calls = new ArrayList<>();
		// Kept in a variable so the same instance can be passed to removeExceptionListener.
		ExceptionListener removed = ex -> calls.add("removed");
		DefaultExceptionHandler handler = new DefaultExceptionHandler();
		handler.addExceptionListener(ex -> calls.add("first " + ex.getMessage()));
		handler.addExceptionListener(removed);
		handler.addExceptionListener(ex -> calls.add("second " + ex.getMessage()));
		// Removing the middle listener leaves the others in their order.
		handler.removeExceptionListener(removed);
		handler.notifyExceptionListeners(new Exception("x"));
		// Each listener gets the same exception with its message unchanged.
		assertEquals(Arrays.asList("first x", "second x"), calls);
	} // callsListenersInOrderButNotRemovedOnes
	
} // DefaultExceptionHandlerTest
