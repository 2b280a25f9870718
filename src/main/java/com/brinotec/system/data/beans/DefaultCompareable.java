package com.brinotec.system.data.beans;

/**
 * A class representing a basic implementation of a compareable bean.
 */
public class DefaultCompareable 
implements Comparable<DefaultCompareable> {
	

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(DefaultCompareable another) {
		// Ordering is by toString(), so subclasses should override it; otherwise class name and
		// hash code decide the order.
		return toString().compareTo(another.toString());
	} // compareTo
	
} // DefaultCompareable
