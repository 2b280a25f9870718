package com.brinotec.system.communication;

/**
 *  This interface represents a communication service.
 */
public interface CommunicationService
	extends Runnable {
	
	/** Sends the given command. */
	public void sendCommand(String command);
	
	/**
	 * Adds a communicationListener.
	 *
	 * @param listener The listener.
	 */
	public void addCommunicationListener(CommunicationListener listener);
	
	/**
	 * Removes a communicationListener.
	 *
	 * @param listener The listener.
	 */
	public void removeCommunicationListener(CommunicationListener listener);
	
} // CommunicationService
