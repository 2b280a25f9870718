package com.brinotec.system.communication;

import java.util.EventListener;

/**
 * Represents a listener for communication events.
 */
public interface CommunicationListener extends EventListener {
	
	/**
	 * Represents a command receive event.
	 *
	 * @param command The received command.
	 */
	public void commandReseved(String command);
	
} // CommunicationListener
