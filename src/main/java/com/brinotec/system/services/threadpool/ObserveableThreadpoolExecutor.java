/*
 * Thread pool that publishes a bound "working" property. The property is set true before each task
 * starts, and after each task it is set to whether tasks are still waiting in the queue.
 * `PropertyChangeSupport` notifies listeners only when the old and new values differ, so
 * consecutive tasks with a non-empty queue produce a single true event.
 */
package com.brinotec.system.services.threadpool;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ObserveableThreadpoolExecutor extends ThreadPoolExecutor {
	public static final String WORKING_PROPERTIY = "working";
	
	private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
	private volatile boolean isWorking;
	
	public ObserveableThreadpoolExecutor() {
		super(1,
				Runtime.getRuntime().availableProcessors(),
				100,
				TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<Runnable>());
	}
	
	public ObserveableThreadpoolExecutor(PropertyChangeListener l) {
		super(1,
				Runtime.getRuntime().availableProcessors(),
				100,
				TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<Runnable>());
		// Registered after the pool is built; `PropertyChangeSupport` ignores a null listener.
		addPropertyChangeListener(l);
	}

	@Override
	protected void beforeExecute(Thread t, Runnable r) {
		setWorking(true);
		super.beforeExecute(t, r);
	}

	@Override
	protected void afterExecute(Runnable r, Throwable t) {
		// still working while further tasks are waiting in the queue
		setWorking(!getQueue().isEmpty());
		super.afterExecute(r, t);
	}
	
	void setWorking(boolean working) {
		// The previous value is captured first so the event carries both old and new. Listeners
		// run synchronously on the worker thread that started or finished the task.
		boolean oldWorking = this.isWorking;
		this.isWorking = working;
		changeSupport.firePropertyChange(WORKING_PROPERTIY, oldWorking, working);

	}
	public void addPropertyChangeListener(PropertyChangeListener l) {
		changeSupport.addPropertyChangeListener(l);
	}
	
    public void removePropertyChangeListener(PropertyChangeListener l) {
    	changeSupport.removePropertyChangeListener(l);
    }
    
    public boolean isWorking() {
    	return isWorking;
    }
}
