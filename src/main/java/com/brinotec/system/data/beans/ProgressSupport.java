package com.brinotec.system.data.beans;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A support class for progress values.
 */
public class ProgressSupport {
	
	/** The Constant PROGRESS_PROPERTY. */
	public final static String PROGRESS_PROPERTY = "progress";
	
	/** The property change support. */
	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
	
	/** The todo. */
	private long toDo;
	
	/** The done items. */
	private long done;
	
	/** The progress in percent. */
	private int progress;
	
	/**
	 * Instantiates a new progress support.
	 */
	public ProgressSupport() {}
	
	/**
	 * Instantiates a new progress support.
	 *
	 * @param toDo the to do
	 * @param done the done
	 */
	public ProgressSupport(long toDo, long done) {
		// Each setter fires a progress change, so this constructor fires up to two events.
		setToDo(toDo);
		setDone(done);
	} // ProgressSupport
	
	/**
	 * Sets the to do.
	 *
	 * @param toDo the new to do
	 */
	public void setToDo(long toDo) {
		this.toDo = toDo;
		updateProgressProperty();
	} // setToDo
	
	/**
	 * Gets the to do.
	 *
	 * @return the to do.
	 */
	public long getToDo() {
		return toDo;
	} // getToDo
	
	/**
	 * Sets the done.
	 *
	 * @param done the new done
	 */
	public void setDone(long done) {
		this.done = done;
		updateProgressProperty();
	} // setDone
	
	/**
	 * Gets the done.
	 *
	 * @return the done.
	 */
	public long getDone() {
		return done;
	} // getDone
	
	/**
	 * Increment to do.
	 */
	public void incrementToDo() {
		setToDo(getToDo() + 1L);
	} // incrementToDo
	
	/**
	 * Increment to do.
	 *
	 * @param number the number
	 */
	public void incrementToDo(long number) {
		setToDo(getToDo() + number);
	} // incrementToDo
	
	/**
	 * Increment done.
	 */
	public void incrementDone() {
		setDone(getDone() + 1L);
	} // incrementDone
	
	/**
	 * Increment done.
	 *
	 * @param number the number
	 */
	public void incrementDone(long number) {
		setDone(getDone() + number);
	} // incrementDone
	
	/**
	 * Returns the progress in percent.
	 *
	 * @return The progress in percent.
	 */
	public int getProgress() {
		return progress;
	} // getProgress
	
	/**
	 * Resets this progress support.
	 */
	public void reset() {
		toDo = 0;
		done = 0;
		updateProgressProperty();
	} // reset
	
	/**
	 * Adds the given property change listener.
	 *
	 * @param listener The listener.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	} // addPropertyChangeListener
	
	/**
	 * Removes the given property change listener.
	 *
	 * @param listener The listener.
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	} // removePropertyChangeListener
	
	/**
	 * Update progress property.
	 */
	private void updateProgressProperty() {
		// Boxed so firePropertyChange gets objects; equal old and new values fire no event.
		Object oldValue = progress;
		progress = updateProgress();
		changeSupport.firePropertyChange(PROGRESS_PROPERTY, oldValue, progress);
	} // updateProgressProperty
	
	/**
	 * Update progress.
	 *
	 * @return the progress in percent.
	 */
	private synchronized int updateProgress() {
		// With nothing to do the progress is 0, which avoids division by zero.
		if (toDo > 0) {
			return (int)((100 * done) / toDo);
		}
		return 0;
	} // updateProgress
	
} // ProgressSupport
