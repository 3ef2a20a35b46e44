package br.com.solsaza.net.tcp.server;

import br.com.solsaza.net.tcp.SocketClient;

import java.io.IOException;
import java.net.SocketException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

import javax.net.ssl.SSLContext;

/**
 * The Class EmbryoNioSocketServer.
 */
class EmbryoNioSocketServer implements EmbryoSocketServer {

  /** The socketchanel. */
  private final ServerSocketChannel chanel;

  /** The context. */
  private final SSLContext context;

  /** The blocking. */
  private final boolean blocking;

  /**
   * Instantiates a new embryo socket chanel.
   *
   * @param chanel the socketchanel
   * @param context the context
   * @param blocking the blocking
   */
  protected EmbryoNioSocketServer(ServerSocketChannel chanel, SSLContext context, boolean blocking) {
    this.chanel = chanel;
    this.context = context;
    this.blocking = blocking;
  }

  /**
   * Instantiates a new embryo socket chanel.
   *
   * @param chanel the socketchanel
   * @param blocking the blocking
   */
  protected EmbryoNioSocketServer(ServerSocketChannel chanel, boolean blocking) {
    this.chanel = chanel;
    // A null context is what makes accept skip TLS wrapping.
    this.context = null;
    this.blocking = blocking;
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.server.EmbryoSocketServer#accept()
   */
  @Override
  public SocketClient accept() throws SocketException {
    try {
      // In blocking mode the channel's accept waits for a connection; in non-blocking mode it may
      // return null when none is pending, and that null is passed on unchecked.
      SocketChannel accept = this.chanel.accept();
      ChannelIO instance = null;

      // A context means every accepted connection is wrapped for TLS in server mode (last argument
      // false); without one the bytes are passed through as plain channel I/O.
      if (context != null) {
        instance = ChannelIOSecure.getInstance(accept, blocking, context, false);
      } else {
        instance = ChannelIO.getInstance(accept, blocking);
      }

      return new NioSocketClient(instance);
    } catch (IOException e) {
      // Any I/O failure, including one during wrapping, surfaces as a SocketException carrying
      // only the message, so callers see one exception type for both servers.
      throw new SocketException(e.getMessage());
    }
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.server.EmbryoSocketServer#setReuseAddress(boolean)
   */
  @Override
  public void setReuseAddress(boolean on) throws SocketException {
    this.chanel.socket().setReuseAddress(on);
  }
}
