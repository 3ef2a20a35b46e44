/*
 * Mutable settings for a TCP endpoint, with defaults of 4-byte little-endian length headers, 100
 * worker threads and ping replies off.
 */
package br.com.solsaza.net.tcp;

import br.com.solsaza.util.BinaryConverter;

public class SocketParams {
    public static class SSL {
        public String keyStoreFileName;
        public String keyStorePassword;
    }

    public String name;
    public String hostname;
    public int port;
    public SSL ssl;
    public int readTimeoutMs;
    public int idleTimeoutSeconds;
    public boolean responsePingEnabled = false;
    public int headerBufferSize = 4;
    public int maxWorkerThreads = 100;
    public BinaryConverter.ByteOrder byteOrder = BinaryConverter.ByteOrder.LITTLE_ENDIAN;
}
