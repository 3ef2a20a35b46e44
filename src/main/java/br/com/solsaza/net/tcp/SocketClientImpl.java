/*
 * Wraps a connected java.net.Socket as a SocketClient. Both constructors go through initialize,
 * which wraps the socket streams in buffered streams and stamps lastCommunictation. Reads, writes
 * and flushes update that timestamp. IOExceptions are logged and rethrown as SocketException with
 * only the message. Close shuts the input, the output and then the socket, each failure logged and
 * skipped so the later closes still run.
 */
package br.com.solsaza.net.tcp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SocketClientImpl implements SocketClient {
	private static final Logger logger = LoggerFactory.getLogger(SocketClientImpl.class);
	private boolean running;
	protected BufferedOutputStream out;
	protected BufferedInputStream in;
	protected Socket socket;
	/**
	 * Stored by setIdleTimeout but not consulted anywhere in this class.
	 */
	protected int idleTimeout;
	protected long lastCommunictation;
	protected int lastSize;

	public SocketClientImpl(Socket socket) throws SocketException {
		initialize(socket);
	}

	private void initialize(Socket socket) throws SocketException {
		this.socket = socket;
		try {
			out = new BufferedOutputStream(socket.getOutputStream());
			in = new BufferedInputStream(socket.getInputStream());
		} catch (IOException ioe) {
			logger.error(ioe.getMessage(), ioe);
			throw new SocketException(ioe.getMessage());
		}
		// Stamped at creation so idle time counts from the connection, not from the first I/O.
		this.lastCommunictation = System.currentTimeMillis();
	}


	@Override
	public long getLastCommunictation() {
		return lastCommunictation;
	}

	/**
	 * Connects immediately; unknown host and any other I/O failure both surface as
	 * SocketException.
	 */
	public SocketClientImpl(String host, int port) throws SocketException {
		try {
			initialize(new Socket(host, port));
		} catch (UnknownHostException e) {
			logger.error(e.getMessage(), e);
			throw new SocketException(e.getMessage());
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			throw new SocketException(e.getMessage());
		}
	}

	@Override
	public void setIdleTimeout(int seconds) {
		this.idleTimeout = seconds;
	}
	
	@Override
	public void flush() {
		try {
			lastCommunictation = System.currentTimeMillis();
			out.flush();
		} catch (IOException ioe) {
			logger.error(ioe.getMessage(), ioe);
		}
	}

	public long read(byte buffer[]) throws SocketException {
		if(buffer==null || buffer.length<=0) {
			throw new SocketException("Not is possible read into a empty buffer or null");
		}
		int ret;
		try {
			lastCommunictation = System.currentTimeMillis();
			ret = this.in.read(buffer);
		} catch (IOException ioe) {
			logger.error(ioe.getMessage(), ioe);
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
		try {
			socket.close();
		} catch (IOException ioe) {
			logger.warn(ioe.getMessage());
		}
	}


	@Override
	public int available() {
		try {
			return in.available();
		} catch (IOException ioe) {
			return 0;
		}
	}


	@Override
	public long write(byte buffer[]) throws SocketException {
		int ret;
		if(buffer==null || buffer.length<=0) {
			throw new SocketException("Not is possible write empty buffer or null");
		}
		try {
			lastCommunictation = System.currentTimeMillis();
			// Each write hints the socket send buffer to that write's length before buffering the
			// bytes.
			socket.setSendBufferSize(buffer.length);
			out.write(buffer);		
			ret = buffer.length;
		} catch (IOException ioe) {
			logger.error(ioe.getMessage(), ioe);
			throw new SocketException(ioe.getMessage());
		} catch (Exception ioe) {
			logger.error(ioe.getMessage(), ioe);
			throw new SocketException(ioe.getMessage());
		}
		return ret;
	}


	@Override
	public InetAddress getInetAddress() {
		// Returns the remote peer address of the socket.
		return this.socket.getInetAddress();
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
	public void setSoTimeout(int ms) throws SocketException {
		// Milliseconds, with 0 meaning no limit; an expired read surfaces from read as a
		// SocketException.
		this.socket.setSoTimeout(ms);	
	}

	@Override
	public void reconnect() throws SocketException {

	}


}
