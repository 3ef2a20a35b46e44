package br.com.solsaza.net.tcp.server;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 * The Class ChannelIO: plain I/O over a SocketChannel. Each read() refills the read buffer from
 * its start, and getReadBuf() hands it over still in write mode, so the caller flips it.
 */
public class ChannelIO {

  /** The socket channel. */
  protected final SocketChannel sc;

  /** The read buffer. */
  protected ByteBuffer readBuf = ByteBuffer.allocate(8192);

  /**
   * Instantiates a new channel IO.
   *
   * @param sc the socket channel
   * @param blocking the blocking
   * @throws IOException Signals that an I/O exception has occurred.
   */
  protected ChannelIO(SocketChannel sc, boolean blocking) throws IOException {
    this.sc = sc;
    sc.configureBlocking(blocking);
  }

  /**
   * Gets the instance.
   *
   * @param sc the socket channel
   * @param blocking the blocking
   * @return the channel IO
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public static ChannelIO getInstance(SocketChannel sc, boolean blocking) throws IOException {
    return new ChannelIO(sc, blocking);
  }

  /**
   * Gets the socket channel.
   *
   * @return the socket channel
   */
  public SocketChannel getSocketChannel() {
    return this.sc;
  }

  /**
   * Plain channels have no handshake.
   *
   * @return true
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public boolean doHandshake() throws IOException {
    return true;
  }

  /**
   * Reads what is available into the read buffer.
   *
   * @return the number of bytes read, or -1 at end of stream
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public int read() throws IOException {
    this.readBuf.clear();
    return this.sc.read(this.readBuf);
  }

  /**
   * Gets the read buf.
   *
   * @return the read buffer, in write mode
   */
  public ByteBuffer getReadBuf() {
    return this.readBuf;
  }

  /**
   * Write.
   *
   * @param src the bytes to send
   * @return the number of bytes of src written
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public int write(ByteBuffer src) throws IOException {
    return this.sc.write(src);
  }

  /**
   * Close.
   *
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public void close() throws IOException {
    this.sc.close();
  }
}
