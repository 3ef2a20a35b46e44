/*
 * Adapts a blocking java.net.ServerSocket, plain or created from an SSLContext factory by
 * EmbryoSocketBuilder, to the EmbryoSocketServer interface: every accepted Socket is wrapped in a
 * SocketClientImpl, and I/O failures surface as SocketException.
 */
package br.com.solsaza.net.tcp.server;

import br.com.solsaza.net.tcp.SocketClient;
import br.com.solsaza.net.tcp.SocketClientImpl;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.SocketException;

/**
 * The Class EmbryoOldIoSocketServer.
 */
class EmbryoOldIoSocketServer implements EmbryoSocketServer {

  /** The socket. */
  private final ServerSocket serverSocket;

  /**
   * Instantiates a new embryo ordinary socket.
   *
   * @param serverSocket the serverSocket
   */
  public EmbryoOldIoSocketServer(ServerSocket serverSocket) {
    this.serverSocket = serverSocket;
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.server.EmbryoSocketServer#accept()
   */
  @Override
  public SocketClient accept() throws SocketException {
    try {
      // Blocks the calling thread until a client connects.
      return new SocketClientImpl(this.serverSocket.accept());
    } catch (IOException e) {
      // Only the message is carried over; the original exception's type, cause and stack trace are
      // not kept.
      throw new SocketException(e.getMessage());
    }
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.server.EmbryoSocketServer#setReuseAddress(boolean)
   */
  @Override
  public void setReuseAddress(boolean on) throws SocketException {
    this.serverSocket.setReuseAddress(on);
  }
}
