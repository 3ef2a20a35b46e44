/*
 * Adapts a ChannelIO to the SocketClient interface. The constructor spins on doHandshake until it
 * reports completion; after that, available() pulls new data from the channel only when the
 * current received buffer is drained, and read() copies bytes out of that buffer.
 * lastCommunictation is stamped after the handshake, after each successful write and on each
 * channel read attempt, and reset to 0 on close or when the channel turns out closed. running is a
 * flag set by callers and cleared when a closed channel is detected.
 */
package br.com.solsaza.net.tcp.server;

import br.com.solsaza.net.tcp.SocketClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class NioSocketClient.
 */
public class NioSocketClient implements SocketClient {

  /**
   * Log da classe
   */
  private static final Logger logger = LoggerFactory.getLogger(NioSocketClient.class);

  /** The running. */
  private boolean running;

  /** The received. */
  private ByteBuffer received = ByteBuffer.wrap(new byte[0]);

  /** The chanel. */
  private final ChannelIO chanel;

  /** The last communictation. */
  private long lastCommunictation;

  /**
   * Instantiates a new nio socket client.
   *
   * @param chanel the chanel
   * @throws SocketException the socket exception
   */
  public NioSocketClient(ChannelIO chanel) throws SocketException {
    this.chanel = chanel;
    try {
      long mark = System.currentTimeMillis();
      // Busy loop with no pause; the elapsed time in milliseconds is compared against 1000000,
      // about 1000 seconds.
      while (!this.chanel.doHandshake()) {
        if (System.currentTimeMillis() - mark > 1000000) {
          throw new SocketException("Timeout do handshake");
        }
      }
    } catch (IOException e) {
      throw new SocketException(e.getMessage());
    }
    // The idle clock starts only once the handshake has finished.
    lastCommunictation = System.currentTimeMillis();
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#write(byte[])
   */
  @Override
  public long write(byte[] val) throws SocketException {
    // Stays 0 when the channel is closed, so callers get 0 bytes written rather than an exception.
    long retorno = 0L;
    try {
      retorno = chanel.write(ByteBuffer.wrap(val));
      lastCommunictation = System.currentTimeMillis();
    } catch (ClosedChannelException e) {
      logger.info("The channel is closed");
      // A closed channel is reported through isRunning() returning false and a last-communication
      // time of 0, not thrown.
      this.running = false;
      lastCommunictation = 0;
    } catch (IOException e) {
      throw new SocketException(e.getMessage());
    }
    return retorno;
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#read(byte[])
   */
  @Override
  public long read(byte[] buffer) throws SocketException {
    int readz = 0;

    if (this.received == null) {
      return 0;
    }

    // available() may read from the channel and replace received, so it must run before
    // remaining() is checked below.
    if (available() == 0) {
      return 0;
    }

    // Copies at most buffer.length bytes: with 10 remaining and a 4-byte buffer, 4 are copied and
    // 6 wait for the next call.
    if (this.received.remaining() > buffer.length) {
      readz = buffer.length;
      this.received.get(buffer, 0, buffer.length);
    } else {
      readz = this.received.remaining();
      this.received.get(buffer, 0, this.received.remaining());
    }

    return readz;
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#getInetAddress()
   */
  @Override
  public InetAddress getInetAddress() {
    return this.chanel.getSocketChannel().socket().getInetAddress();
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#available()
   */
  @Override
  public int available() {
    int retorno = 0;
    try {
      // The channel is read only when no bytes are pending, so buffered data is always served
      // first.
      if (this.received == null || this.received.remaining() <= 0) {
        int doReading = chanel.read();
        // Set even when nothing arrives, so any read attempt counts as communication.
        lastCommunictation = System.currentTimeMillis();
        if (doReading <= 0) {
          return 0;
        } else {
          // flip makes the bytes written so far readable (limit becomes the old position, position
          // 0); the cast to Buffer keeps the call compatible with Java 8, where ByteBuffer does
          // not override flip.
          this.received = chanel.getReadBuf();
          ((Buffer) this.received).flip();
          return this.received.remaining();
        }
      }
    } catch (ClosedChannelException e) {
      logger.info("The channel is closed");
      lastCommunictation = 0;
      this.running = false;
    } catch (IOException e) {
      // Other I/O errors are only logged; the method then reports whatever is still buffered.
      logger.error(e.getMessage(), e);
    }

    if (this.received != null) {
      retorno = this.received.remaining();
    }

    return retorno;
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#close()
   */
  @Override
  public void close() {
    try {
      // Reset before closing so it is 0 even if close throws.
      lastCommunictation = 0l;
      chanel.close();
    } catch (IOException e) {
      logger.warn(e.getMessage());
    }
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#getLastCommunictation()
   */
  @Override
  public long getLastCommunictation() {
    return this.lastCommunictation;
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#isRunning()
   */
  @Override
  public boolean isRunning() {
    return this.running;
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#setRunning(boolean)
   */
  @Override
  public void setRunning(boolean running) {
    // setRunning(false) always closes the channel before the flag is stored.
    if (!running) {
      //caso seja informado que o cliente nao esta rodando, esta fechado isso logo
      //de forma proativa
      close();
    }
    this.running = running;
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#setIdleTimeout(int)
   */
  @Override
  public void setIdleTimeout(int milliseconds) {
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#reconnect()
   */
  @Override
  public void reconnect() throws SocketException {
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#setSoTimeout(int)
   */
  @Override
  public void setSoTimeout(int milliseconds) throws SocketException {
    this.chanel.getSocketChannel().socket().setSoTimeout(milliseconds);
  }

  /* (non-Javadoc)
   * @see br.com.solsaza.net.tcp.SocketClient#flush()
   */
  @Override
  public void flush() throws SocketException {
  }
}
