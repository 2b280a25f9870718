package com.brinotec.system.communication;

import java.util.ArrayList;
import java.util.List;

/**
 * A class representing a standard communication service.
 */
public abstract class AbstractCommunicationService 
implements CommunicationService {
	
	/** The stop service flag. */
	protected volatile boolean stopService;
	
	/** The communication listeners. */
	protected final List<CommunicationListener> communicationListeners = new ArrayList<>();
	
	/** The commands. */
	protected final List<String> commands = new ArrayList<>();
	
	/**
	 * Instantiates a new abstract communication service.
	 */
	protected AbstractCommunicationService() {
		// Subclasses' run loops are expected to poll this flag; it starts false so a new service
		// keeps running until stopService() is called.
		stopService = false;
	} // AbstractCommunicationService
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.communication.CommunicationService#addCommunicationListener(com.brinotec.system.communication.CommunicationListener)
	 */
	public void addCommunicationListener(CommunicationListener listener) {
		// The same listener may be added twice and is then held twice; nothing here delivers
		// commands to these listeners.
		communicationListeners.add(listener);
	} // addCommunicationListener
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.communication.CommunicationService#removeCommunicationListener(com.brinotec.system.communication.CommunicationListener)
	 */
	public void removeCommunicationListener(CommunicationListener listener){
		communicationListeners.remove(listener);
	} // removeCommunicationListener
	
	/* (non-Javadoc)
	 * @see com.brinotec.system.communication.CommunicationService#sendCommand(java.lang.String)
	 */
	public void sendCommand(String command) {
		// Commands are only queued here in call order; sending them is left to the subclass's
		// run().
		commands.add(command);
	}
	
	/**
	 * Stop service.
	 */
	public void stopService() {
		// Only raises the flag; the running loop ends when it next checks it, not at once.
		stopService = true;
	} // stopService
	
} // AbstractCommunicationService
