/*
 * Callback that receives the concrete service type when a service reports it has performed.
 */
package com.brinotec.system.services.listener;

import com.brinotec.system.service.services.Service;

import java.util.EventListener;

public interface ServiceListener<T extends Service<T>> extends EventListener {
	public void servicePerformed(T service);
}
