/*
 * Callbacks for a SocketServer: start state, new connections and batches of received messages.
 */
package br.com.solsaza.net.tcp;

import java.util.List;

public interface SocketListener {

	void onStarted(boolean running);
	void onDataReceive(SocketClient socketClient, List<byte[]> data);
	void onConnect(SocketClient socketClient);
}
