package com.brinotec.system.communication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Tests a communication service run on a timer.
 */
class CommunicationServiceProviderTest {
	
	/**
	 * A service that hands each queued command to its listeners until it is stopped.
	 */
	static class EchoService extends AbstractCommunicationService {
		
		/** Counted down when run() ends. */
		final CountDownLatch ended = new CountDownLatch(1);
		
		/* (non-Javadoc)
		 * @see java.lang.Runnable#run()
		 */
		public void run() {
			// sent indexes the commands so each is delivered once and in order; size() is read
			// again on every pass, so commands queued later are still sent.
			for (int sent = 0; !stopService; ) {
				while (sent < commands.size()) {
					String command = commands.get(sent++);
					for (CommunicationListener listener : communicationListeners) {
						listener.commandReseved(command);
					}
				}
				try {
					// The pause keeps the loop from spinning while it waits for stopService().
					Thread.sleep(5);
				} catch (InterruptedException ex) {
					// Returning here skips the countdown, so a waiter on ended would time out.
					return;
				}
			}
			ended.countDown();
		} // run
		
	} // EchoService
	
	/**
	 * The scheduled service sends the commands in call order to its listeners and ends after
	 * stopService().
	 *
	 * @throws InterruptedException If the wait is interrupted.
	 */
	@Test
	void sendsCommandsInOrderUntilStopped() throws InterruptedException {
		// The listener runs on the timer thread while the test thread reads the list.
		List<String> heard = new CopyOnWriteArrayList<>();
		CountDownLatch both = new CountDownLatch(2);
		EchoService service = new EchoService();
		service.addCommunicationListener(command -> {
			heard.add(command);
			both.countDown();
		});
		service.sendCommand("open");
		service.sendCommand("close");
		Timer timer = new Timer(true);
		// A delay of 0 runs the provider at once on the timer's daemon thread.
		timer.schedule(new CommunicationServiceProvider(service), 0);
		// Stopping before both commands are heard could end the loop before they are delivered.
		assertTrue(both.await(5, TimeUnit.SECONDS));
		service.stopService();
		assertTrue(service.ended.await(5, TimeUnit.SECONDS));
		assertEquals(Arrays.asList("open", "close"), heard);
		timer.cancel();
	} // sendsCommandsInOrderUntilStopped
	
} // CommunicationServiceProviderTest
