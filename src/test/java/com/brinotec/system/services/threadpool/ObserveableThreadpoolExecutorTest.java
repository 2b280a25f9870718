package com.brinotec.system.services.threadpool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brinotec.system.service.services.AbstractService;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Tests services running on the observable thread pool.
 */
class ObserveableThreadpoolExecutorTest {
	
	/**
	 * A service that waits for a start signal and then reports its failure, if it has one.
	 */
	static class WaitingService extends AbstractService<WaitingService> {
		
		/** The start signal. */
		private final CountDownLatch go;
		
		/** The failure to report, or null. */
		private final Exception failure;
		
		/**
		 * Instantiates a new waiting service.
		 *
		 * @param id The id.
		 * @param go The start signal.
		 * @param failure The failure to report, or null.
		 */
		WaitingService(long id, CountDownLatch go, Exception failure) {
			super(id);
			this.go = go;
			this.failure = failure;
		} // WaitingService
		
		/* (non-Javadoc)
		 * @see com.brinotec.system.service.services.Service#perform()
		 */
		public void perform() {
			try {
				// Both services share one latch, so neither finishes perform() before the test
				// releases them.
				go.await();
			} catch (InterruptedException ex) {
				// perform() declares no checked exception, so an interrupt is reported to the
				// listeners instead.
				notifyExceptionListeners(ex);
			}
			// The failure is reported, not thrown, so the pool keeps running and the service
			// listeners are still told.
			if (failure != null) {
				notifyExceptionListeners(failure);
			}
		} // perform
		
	} // WaitingService
	
	/**
	 * Two services run in order, each tells its listeners after perform(), a reported failure
	 * reaches the exception listeners, and the pool works until its queue is empty.
	 *
	 * @throws InterruptedException If the wait is interrupted.
	 */
	@Test
	void runsServicesInOrderWhileWorking() throws InterruptedException {
		List<Object> events = new CopyOnWriteArrayList<>();
		CountDownLatch go = new CountDownLatch(1);
		Exception failure = new Exception("lost");
		WaitingService first = new WaitingService(1, go, null);
		WaitingService second = new WaitingService(2, go, failure);
		first.addServiceListener(service -> events.add("performed " + service.getId()));
		second.addServiceListener(service -> events.add("performed " + service.getId()));
		// The Exception object itself goes into the list and is matched by equals against the same
		// instance.
		second.addExceptionListener(events::add);
		// The listener hears "working" turn true when the first service starts and false when the
		// queue is empty.
		ObserveableThreadpoolExecutor pool = new ObserveableThreadpoolExecutor(
				event -> events.add(event.getPropertyName() + "=" + event.getNewValue()));
		pool.execute(first);
		pool.execute(second);
		// Released only after both are queued, so the queue is not empty between the two and
		// "working" changes just twice.
		go.countDown();
		// shutdown() still runs the queued services; awaitTermination waits up to 5 seconds for
		// them.
		pool.shutdown();
		assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
		// The failure comes before "performed 2", so service listeners are told after perform()
		// returns.
		assertEquals(Arrays.asList("working=true", "performed 1", failure, "performed 2",
				"working=false"), events);
	} // runsServicesInOrderWhileWorking
	
	/**
	 * A priority outside 1 to 10 is refused.
	 */
	@Test
	void refusesPriorityOutOfRange() {
		// A latch at 0 would let await() return at once if perform() ran.
		WaitingService service = new WaitingService(1, new CountDownLatch(0), null);
		// Valid priorities are 1 to 10, the bounds of Thread.MIN_PRIORITY and Thread.MAX_PRIORITY.
		assertThrows(IllegalArgumentException.class, () -> service.setPriority(0));
		assertThrows(IllegalArgumentException.class, () -> service.setPriority(11));
	} // refusesPriorityOutOfRange
	
} // ObserveableThreadpoolExecutorTest
