/*
 * Builds Apache HttpClient SSL socket factories whose TLS sockets trust the certificates in a
 * given KeyStore. getSocketFactory looks in a per-KeyStore cache and, on a miss, createFactory
 * builds and stores one under a lock. The constructor sets up an SSLContext from that store's
 * trust managers. createSocket and connectSocket open sockets from that context, connect with the
 * HttpParams timeouts and check the host name before returning.
 */
package br.com.solsaza.rpc.android.core.security;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/*****************************************************************************************************************************
Classe para uso de certificados especificos para segurança
*****************************************************************************************************************************/
public class KeyStoreSSLSocketFactory extends SSLSocketFactory
{
  private final SSLContext context;

  private KeyStoreSSLSocketFactory(KeyStore kks) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
    super(kks);
    // Trust manager
    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    tmf.init(kks);

    // Create SSL context with the trust managers
    context = SSLContext.getInstance("TLS");
    // Null key managers mean no client certificate is offered; only the trust side comes from the
    // KeyStore.
    context.init(null, tmf.getTrustManagers(), new SecureRandom());

    setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
  }

  @Override
  public Socket createSocket() throws IOException {
    return context.getSocketFactory().createSocket();
  }

  @Override
  public Socket connectSocket(Socket sock, String host, int port, InetAddress localhost, int localport, HttpParams httpParams) throws IOException {
    int connTimeout = HttpConnectionParams.getConnectionTimeout(httpParams);
    int soTimeout = HttpConnectionParams.getSoTimeout(httpParams);
    InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
    SSLSocket sslsock = (SSLSocket) createSocket();
    // Binds locally only when an address or a positive port is given; a negative port becomes 0 so
    // the system picks one, e.g. a set address with port -1 binds that address on any free port.
    if ((localhost != null) || (localport > 0)) {
      localport = localport < 0? 0 : localport;
      InetSocketAddress isa = new InetSocketAddress(localhost, localport);
      sslsock.bind(isa);
    }
    sslsock.connect(remoteAddress, connTimeout);
    sslsock.setSoTimeout(soTimeout);
    try {
      // The host name is checked after the TLS connection is up; on failure the socket is closed,
      // any close error is dropped and the original exception is rethrown.
      getHostnameVerifier().verify(host, sslsock);
    }
    catch (IOException e) {
      try {
        sslsock.close();
      }
      catch (Exception ignored) {
      }
      throw e;
    }
    return sslsock;
  }

  @Override
  public boolean isSecure(Socket socket) throws IllegalArgumentException {
    return true;
  }

  //
  // Cache of factories per key store
  //
  private final static Map<KeyStore, KeyStoreSSLSocketFactory> INSTANCES = new ConcurrentHashMap<KeyStore, KeyStoreSSLSocketFactory>();

  private static synchronized KeyStoreSSLSocketFactory createFactory(KeyStore kks) {
    // Checks again under the lock so two threads missing the cache together build only one
    // factory; construction errors are wrapped in a RuntimeException keeping the same message.
    if (!INSTANCES.containsKey(kks)) {
      try {
        INSTANCES.put(kks, new KeyStoreSSLSocketFactory(kks));
      }
      catch (final Throwable t) {
        throw new RuntimeException(t.getMessage(), t);
      }
    }
    return INSTANCES.get(kks);
  }

  public static SSLSocketFactory getSocketFactory(KeyStore kks) {
    KeyStoreSSLSocketFactory mSSLSocketFactory = INSTANCES.get(kks);
    if (mSSLSocketFactory == null)
      mSSLSocketFactory = createFactory(kks);
    return mSSLSocketFactory;
  }
}
