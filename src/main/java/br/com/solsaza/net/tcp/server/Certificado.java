package br.com.solsaza.net.tcp.server;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The Class Certificado: the keystore used by EmbryoSocketBuilder for TLS sockets.
 * Its path comes from -Dembryo.socket.ssl.keyfile (empty means the JVM default SSL context)
 * and its password from -Dembryo.socket.ssl.jks.password (default "changeit").
 */
public class Certificado {

  /** The keystore path. */
  private final String local;

  /** The keystore password, also used for the keys. */
  private final String senha;

  /**
   * Instantiates a new certificado from the system properties.
   */
  public Certificado() {
    this.local = System.getProperty("embryo.socket.ssl.keyfile", "");
    this.senha = System.getProperty("embryo.socket.ssl.jks.password", "changeit");
  }

  /**
   * Gets the local.
   *
   * @return the keystore path, or "" when none is configured
   */
  public String getLocal() {
    return this.local;
  }

  /**
   * Builds a TLS context whose keys and trusted certificates come from the keystore.
   *
   * @return the SSL context
   * @throws IOException the keystore could not be read
   * @throws CertificateException the keystore or its keys could not be loaded
   */
  public SSLContext getContext() throws IOException, CertificateException {
    char[] password = this.senha.toCharArray();
    try (InputStream in = new FileInputStream(this.local)) {
      KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
      keyStore.load(in, password);
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(keyStore, password);
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(keyStore);
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
      return context;
    } catch (GeneralSecurityException e) {
      throw new CertificateException(e.getMessage(), e);
    }
  }
}
