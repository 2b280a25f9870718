package com.brinotec.system.communication;

import java.util.TimerTask;

/**
 * A class representing a provider for communication services.
 */
public class CommunicationServiceProvider 
extends TimerTask {
	
	/** The communication service. */
	private final CommunicationService communicationService;
	
	/**
	 * Instantiates a new communication service provider.
	 *
	 * @param communicationService The communication service.
	 */
	public CommunicationServiceProvider(CommunicationService communicationService) {
		// Scheduling this task on a Timer runs the wrapped service's run() on each firing.
		this.communicationService = communicationService;
	}
	
	/* (non-Javadoc)
	 * @see java.util.TimerTask#run()
	 */
	public void run() {
		// Runs on the Timer thread, so a run() that loops until stopped holds that thread and
		// delays later tasks on the same Timer.
		communicationService.run();
	} // run
	
	/**
	 * Returns the communication service.
	 *
	 * @return The communication service.
	 */
	public CommunicationService getCommunicationService() {
		return communicationService;
	} // getCommunicationService
	
} // CommunicationServiceProvider
