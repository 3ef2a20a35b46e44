/*
 * Server contract: register a SocketListener, listen for connections, and shut down.
 */
package br.com.solsaza.net.tcp;

import java.net.SocketException;

public interface SocketServer {
    public void setListener(SocketListener listener);

    public void listen() throws SocketException;

    public void shutdown();
}
