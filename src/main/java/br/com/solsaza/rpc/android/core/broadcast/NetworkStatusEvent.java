/*
 * Immutable event carrying a single connectivity result, created by ObserverStatusNetwork.
 */
package br.com.solsaza.rpc.android.core.broadcast;

public class NetworkStatusEvent {

	private boolean connected;

	public NetworkStatusEvent(boolean connected) {
		this.connected = connected;
	}

	public boolean getConnected() {
		return connected;
	}

}
