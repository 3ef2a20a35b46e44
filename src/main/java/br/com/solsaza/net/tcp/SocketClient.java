/*
 * Common contract for SocketClientImpl and ByteArraySocketClient: byte-array read/write with
 * explicit flush, non-blocking availability checks, running flag and last-activity timestamp.
 */
package br.com.solsaza.net.tcp;

import java.net.InetAddress;
import java.net.SocketException;

public interface SocketClient {
	public static final int JAVA_NET = 0;
	public static final int JAVA_NIO = 1;
	void setIdleTimeout(int seconds);
	void flush() throws SocketException;
	long read(byte[] data) throws SocketException;
	void close();
	int available();
	long write(byte[] data) throws SocketException;
	InetAddress getInetAddress();
	boolean isRunning();
	void setRunning(boolean running);
	long getLastCommunictation();
	void reconnect() throws SocketException;
	void setSoTimeout(int ms) throws SocketException;
}
