/*
 * Immutable event carrying a single connectivity result, created by ObserverStatusNetwork.
 */
package br.com.solsaza.rpc.android.core.broadcast;

public class StatusConnection {

	private boolean connected;

	public StatusConnection(boolean connected) {
		this.connected = connected;
	}

	public boolean isConnected() {
		return connected;
	}

}
