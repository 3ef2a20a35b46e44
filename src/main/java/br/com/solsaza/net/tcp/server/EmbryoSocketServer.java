package br.com.solsaza.net.tcp.server;

import br.com.solsaza.net.tcp.SocketClient;

import java.net.SocketException;

/**
 * The Interface EmbryoSocketServer.
 */
public interface EmbryoSocketServer {

  /**
   * Accept.
   *
   * @return the socket client
   * @throws SocketException the socket exception
   */
  public SocketClient accept() throws SocketException;

  /**
   * Sets the reuse address.
   *
   * @param on the new reuse address
   * @throws SocketException the socket exception
   */
  public void setReuseAddress(boolean on) throws SocketException;
}
