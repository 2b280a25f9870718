/*
 * A unit of work run through `perform`, with listeners told of completion and, through the
 * extended interface, of exceptions.
 */
package com.brinotec.system.service.services;

import com.brinotec.system.exception.ExceptionListenerSupportable;
import com.brinotec.system.services.listener.ServiceListener;

public interface Service<T extends Service<T>> extends Runnable, ExceptionListenerSupportable{
	void perform();
	
	public void addServiceListener(ServiceListener<T> l);

	public void removeServiceListener(ServiceListener<T> l);
}
