/*
 * Base class for runnable services. `run` records the calling thread and applies the configured
 * priority to it. It then times `perform`, logs the elapsed milliseconds at the configured level,
 * and hands itself, cast to `T`, to every registered service listener. Exception listeners are
 * kept by a per-instance handler, which subclasses feed through `notifyExceptionListeners`.
 */
package com.brinotec.system.service.services;

import com.brinotec.system.exception.DefaultExceptionHandler;
import com.brinotec.system.exception.ExceptionHandler;
import com.brinotec.system.services.listener.ServiceListener;
import com.brinotec.system.support.LoggingSupport;

import java.beans.ExceptionListener;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class AbstractService<T extends Service<T>> implements Service<T>{
	private final List<ServiceListener<T>> listeners = new ArrayList<ServiceListener<T>>();
	private final ExceptionHandler exceptionHandler = new DefaultExceptionHandler();
	private final LoggingSupport loggingSupport;
	
	private Thread executionThread;
	
	private long id;
	
	private int priority = Thread.NORM_PRIORITY;
	
	public AbstractService(long id) {
		setId(id);
		// The logger name is the simple class name followed by the id, e.g. "MailService7". It is
		// fixed here, so a later `setId` does not rename it.
		loggingSupport = new LoggingSupport(getClass().getSimpleName() + id);
	}
	
	@Override
	public void run() {
		// The thread is whichever one calls `run`, such as a pool worker; its priority is changed
		// and not restored afterwards.
		executionThread = Thread.currentThread();
		executionThread.setPriority(priority);
		
		long t1 = System.currentTimeMillis();
		
		// If `perform` throws, the timing log and listener notification below are both skipped.
		perform();
		long t2 = System.currentTimeMillis();
		getLogger().log(getLevel(), "Service performed in " + (t2-t1) + " milliseconds");
		
		notifyListeners();
	}
	
	/**
	 * Null until `run` has started at least once.
	 */
	protected Thread getExecutionThread() {
		return executionThread;
	}
	
	public int getPriority() {
		return priority;
	}
	
	/**
	 * Accepts 1 to 10 inclusive; for example 0 or 11 throws without a message. The value takes
	 * effect only on the next `run`.
	 */
	public void setPriority(int priority) {
		if(priority > Thread.MAX_PRIORITY || priority < Thread.MIN_PRIORITY)
			throw new IllegalArgumentException();
		
		this.priority = priority;
	}
	
	/**
	 * Listeners are called in registration order on the execution thread; a listener added twice
	 * is called twice.
	 */
	private void notifyListeners() {
		for(ServiceListener<T> listener : listeners)
			listener.servicePerformed((T) this);
	}

	protected Logger getLogger() {
		return loggingSupport.getLogger();
	}

	protected Level getLevel() {
		return loggingSupport.getLevel();
	}

	public void setLevel(Level level) {
		loggingSupport.setLevel(level);
	}

	@Override
	public void addServiceListener(ServiceListener<T> listener) {
		listeners.add(listener);
	}

	@Override
	public void removeServiceListener(ServiceListener<T> listener) {
		listeners.remove(listener);
	}
	
	protected void notifyExceptionListeners(Exception e) {
		exceptionHandler.notifyExceptionListeners(e);
	}

	@Override
	public void addExceptionListener(ExceptionListener l) {
		exceptionHandler.addExceptionListener(l);
	}

	@Override
	public void removeExceptionListener(ExceptionListener l) {
		exceptionHandler.removeExceptionListener(l);
	}
	
	public ExceptionHandler getExceptionHandler() {
		return exceptionHandler;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public long getId() {
		return id;
	}
}
