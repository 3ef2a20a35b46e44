/*
 * Adapts a caller-supplied ByteArrayInputStream and OutputStream to the SocketClient contract, so
 * code written for sockets can run against in-memory data. Reads come from a buffered wrapper of
 * the byte array. Writes go into a buffered wrapper of the given stream and may stay there until
 * flush or close. Each read, write and flush stamps lastCommunictation with the current time. The
 * timeout and reconnect calls do nothing, and getInetAddress reports the local host rather than a
 * peer.
 */
package br.com.solsaza.net.tcp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ByteArraySocketClient implements SocketClient {
	private static final Logger logger = LoggerFactory.getLogger(ByteArraySocketClient.class);

	/**
	 * Only stored and returned here; nothing in this class acts on it.
	 */
	private boolean running;

	protected BufferedOutputStream out;
	protected BufferedInputStream in;

	/**
	 * Wall-clock millis of the latest read, write or flush attempt; stays 0 until the first one,
	 * since the constructor does not set it.
	 */
	protected long lastCommunictation;

	protected int lastSize;

	public ByteArraySocketClient(ByteArrayInputStream inputStream, OutputStream outputStream) throws SocketException {
		out = new BufferedOutputStream(outputStream);
		in = new BufferedInputStream(inputStream);
	}


	@Override
	public void flush() {
		try {
			// Stamped before flushing, so a failed flush still counts as activity; the failure is
			// only logged.
			lastCommunictation = System.currentTimeMillis();
			out.flush();
		} catch (IOException ioe) {
			logger.error(ioe.getMessage(), ioe);
		}
	}

	/**
	 * Returns the count from BufferedInputStream.read, which is -1 once the byte array is
	 * exhausted; null or zero-length buffers are rejected before the stream is touched.
	 */
	public long read(byte buffer[]) throws SocketException {
		if (buffer == null || buffer.length <= 0)
			throw new SocketException("Not is possible read into a empty buffer or null");
		int ret;
		try {
			lastCommunictation = System.currentTimeMillis();
			ret = in.read(buffer);
		} catch (IOException ioe) {
			logger.error(ioe.getMessage(), ioe);
			// Only the message is carried into the SocketException; the original exception is
			// logged just above.
			throw new SocketException(ioe.getMessage());
		}
		return ret;
	}


	@Override
	public void close() {
		try {
			in.close();
		} catch (IOException ioe) {
			logger.warn(ioe.getMessage());
		}
		try {
			out.close();
		} catch (IOException ioe) {
			logger.warn(ioe.getMessage());
		}
	}


	@Override
	public int available() {
		try {
			return in.available();
		} catch (IOException ioe) {
			// Failure is reported as 0, so pollers simply see no data.
			return 0;
		}
	}


	/**
	 * Returns buffer.length because BufferedOutputStream.write either accepts every byte or
	 * throws.
	 */
	@Override
	public long write(byte buffer[]) throws SocketException {
		int ret;
		if (buffer == null || buffer.length <= 0)
			throw new SocketException("Not is possible write empty buffer or null");
		try {
			lastCommunictation = System.currentTimeMillis();
			out.write(buffer);
			ret = buffer.length;
		} catch (IOException ioe) {
			logger.error(ioe.getMessage(), ioe);
			throw new SocketException(ioe.getMessage());
		}
		return ret;
	}


	@Override
	public InetAddress getInetAddress() {
		InetAddress localAddress;
		try {
			// Resolved on every call; an UnknownHostException becomes an unchecked
			// RuntimeException.
			localAddress = InetAddress.getLocalHost();
		} catch (UnknownHostException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		return localAddress;
	}


	@Override
	public boolean isRunning() {
		return running;
	}


	@Override
	public void setRunning(boolean running) {
		this.running = running;
	}


	@Override
	public long getLastCommunictation() {
		return this.lastCommunictation;
	}


	/**
	 * Left empty: there is no socket whose timeout could be set.
	 */
	@Override
	public void setSoTimeout(int ms) throws SocketException {

	}


	@Override
	public void setIdleTimeout(int seconds) {

	}


	@Override
	public void reconnect() throws SocketException {

	}

	
}
