/*
 * Adapts the ConnectivityCheckTask callback to ObserverStatusNetwork.onConnectivityChecked,
 * forwarding each result with the EventBus given at construction, which ObserverStatusNetwork
 * supplies as the default instance.
 */
package br.com.solsaza.rpc.android.core.broadcast;

import org.greenrobot.eventbus.EventBus;

public final class EventBusNetworkListener implements ConnectivityCheckTask.Callback {

	public final EventBus eventBus;

	public EventBusNetworkListener(EventBus eventBus) {
		this.eventBus = eventBus;
	}

	@Override
	public void onChecked(boolean connected) {
		ObserverStatusNetwork.onConnectivityChecked(eventBus, connected);
	}

}
