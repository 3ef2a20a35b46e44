package br.com.solsaza.net.tcp.server;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLEngineResult.HandshakeStatus;
import javax.net.ssl.SSLEngineResult.Status;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * The Class ChannelIOSecure: TLS over a SocketChannel through an SSLEngine. The handshake is
 * driven by repeated doHandshake() calls; a client calls doWrapStatus() first so that it speaks
 * first. read() leaves the decrypted bytes in getReadBuf(), like ChannelIO.
 */
public class ChannelIOSecure extends ChannelIO {

  /** Source for handshake and close wraps. */
  private static final ByteBuffer EMPTY = ByteBuffer.allocate(0);

  /** The engine. */
  private final SSLEngine engine;

  /** Encrypted bytes received and not yet unwrapped, in write mode. */
  private final ByteBuffer netIn;

  /** Encrypted bytes not yet sent, in read mode. */
  private final ByteBuffer netOut;

  /** The next handshake step; a server waits for the client's hello. */
  private HandshakeStatus hsStatus = HandshakeStatus.NEED_UNWRAP;

  /** The handshake done. */
  private boolean hsDone;

  /**
   * Instantiates a new channel IO secure.
   *
   * @param sc the socket channel
   * @param blocking the blocking
   * @param context the SSL context
   * @param clientMode true for the side that starts the handshake
   * @throws IOException Signals that an I/O exception has occurred.
   */
  protected ChannelIOSecure(SocketChannel sc, boolean blocking, SSLContext context, boolean clientMode) throws IOException {
    super(sc, blocking);
    this.engine = context.createSSLEngine();
    this.engine.setUseClientMode(clientMode);
    SSLSession session = this.engine.getSession();
    this.netIn = ByteBuffer.allocate(session.getPacketBufferSize());
    this.netOut = ByteBuffer.allocate(session.getPacketBufferSize());
    this.netOut.limit(0);
    this.readBuf = ByteBuffer.allocate(session.getApplicationBufferSize());
  }

  /**
   * Gets the instance.
   *
   * @param sc the socket channel
   * @param blocking the blocking
   * @param context the SSL context
   * @param clientMode true for the side that starts the handshake
   * @return the channel IO secure
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public static ChannelIOSecure getInstance(SocketChannel sc, boolean blocking, SSLContext context, boolean clientMode)
      throws IOException {
    return new ChannelIOSecure(sc, blocking, context, clientMode);
  }

  /**
   * Starts the handshake and takes the engine's first step, which for a client is to wrap its hello.
   *
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public void doWrapStatus() throws IOException {
    this.engine.beginHandshake();
    this.hsStatus = this.engine.getHandshakeStatus();
  }

  /**
   * Sends pending encrypted bytes.
   *
   * @return true when nothing is left to send
   */
  private boolean flush() throws IOException {
    if (this.netOut.hasRemaining()) {
      this.sc.write(this.netOut);
    }
    return !this.netOut.hasRemaining();
  }

  /**
   * Advances the handshake as far as the channel allows.
   *
   * @return true when the handshake is finished
   * @throws IOException Signals that an I/O exception has occurred.
   */
  @Override
  public boolean doHandshake() throws IOException {
    if (this.hsDone) {
      return true;
    }
    if (!flush()) {
      return false;
    }
    while (true) {
      SSLEngineResult result;
      switch (this.hsStatus) {
        case NEED_TASK:
          Runnable task;
          while ((task = this.engine.getDelegatedTask()) != null) {
            task.run();
          }
          this.hsStatus = this.engine.getHandshakeStatus();
          break;
        case NEED_WRAP:
          this.netOut.clear();
          result = this.engine.wrap(EMPTY, this.netOut);
          this.netOut.flip();
          if (result.getStatus() != Status.OK) {
            throw new SSLException("Handshake: " + result.getStatus());
          }
          this.hsStatus = result.getHandshakeStatus();
          if (!flush()) {
            return false;
          }
          break;
        case NEED_UNWRAP:
          this.netIn.flip();
          result = this.engine.unwrap(this.netIn, this.readBuf);
          this.netIn.compact();
          this.hsStatus = result.getHandshakeStatus();
          if (result.getStatus() == Status.BUFFER_UNDERFLOW) {
            int n = this.sc.read(this.netIn);
            if (n < 0) {
              throw new EOFException("Conexao encerrada durante o handshake");
            }
            if (n == 0) {
              return false;
            }
          } else if (result.getStatus() != Status.OK) {
            throw new SSLException("Handshake: " + result.getStatus());
          }
          break;
        default:
          this.hsDone = true;
          return true;
      }
    }
  }

  /**
   * Unwraps into the read buffer, first what is already received, then what the channel gives.
   *
   * @return the number of bytes in the read buffer, or -1 when the peer closed
   * @throws IOException Signals that an I/O exception has occurred.
   */
  @Override
  public int read() throws IOException {
    this.readBuf.clear();
    while (true) {
      this.netIn.flip();
      SSLEngineResult result = this.engine.unwrap(this.netIn, this.readBuf);
      this.netIn.compact();
      HandshakeStatus hs = result.getHandshakeStatus();
      if (hs == HandshakeStatus.NEED_TASK || hs == HandshakeStatus.NEED_WRAP) {
        // Post-handshake messages, e.g. session tickets or key updates.
        this.hsStatus = hs;
        this.hsDone = false;
        doHandshake();
      }
      switch (result.getStatus()) {
        case BUFFER_UNDERFLOW:
          if (this.readBuf.position() > 0) {
            return this.readBuf.position();
          }
          int n = this.sc.read(this.netIn);
          if (n <= 0) {
            return n;
          }
          break;
        case BUFFER_OVERFLOW:
          return this.readBuf.position();
        case CLOSED:
          return this.readBuf.position() > 0 ? this.readBuf.position() : -1;
        default:
          break;
      }
    }
  }

  /**
   * Wraps and sends src; in non-blocking mode it stops when the channel takes no more.
   *
   * @param src the bytes to send
   * @return the number of bytes of src consumed
   * @throws IOException Signals that an I/O exception has occurred.
   */
  @Override
  public int write(ByteBuffer src) throws IOException {
    int consumed = 0;
    while (src.hasRemaining() && flush()) {
      this.netOut.clear();
      SSLEngineResult result = this.engine.wrap(src, this.netOut);
      this.netOut.flip();
      if (result.getStatus() != Status.OK) {
        throw new SSLException("Write: " + result.getStatus());
      }
      consumed += result.bytesConsumed();
    }
    flush();
    return consumed;
  }

  /**
   * Sends the close notify when the channel allows, then closes the channel.
   *
   * @throws IOException Signals that an I/O exception has occurred.
   */
  @Override
  public void close() throws IOException {
    try {
      this.engine.closeOutbound();
      if (flush()) {
        this.netOut.clear();
        this.engine.wrap(EMPTY, this.netOut);
        this.netOut.flip();
        flush();
      }
    } finally {
      super.close();
    }
  }
}
