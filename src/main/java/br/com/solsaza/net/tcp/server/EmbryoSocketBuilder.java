package br.com.solsaza.net.tcp.server;

import br.com.solsaza.net.tcp.SocketClient;
import br.com.solsaza.net.tcp.SocketClientImpl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;

/**
 * The Class EmbryoSocketBuilder.
 */
public class EmbryoSocketBuilder {

  /** The certificado. */
  private Certificado certificado;

  /** The host. */
  private String host;

  /** The newio. */
  private boolean newio = true;

  /** The blocking. */
  private boolean blocking = true;

  /** The port. */
  private int port;

  /**
   * Instantiates a new embryo socket builder.
   */
  public EmbryoSocketBuilder() {
    // Default port used when none is given; naPorta can still override it before creating.
    this.port = 50081;
  }

  /**
   * Instantiates a new embryo socket builder.
   *
   * @param port the port
   */
  public EmbryoSocketBuilder(int port) {
    this.port = port;
  }

  /**
   * Na porta.
   *
   * @param port the port
   * @return the embryo socket builder
   */
  public EmbryoSocketBuilder naPorta(int port) {
    this.port = port;
    return this;
  }

  /**
   * Com o host.
   *
   * @param host the host
   * @return the embryo socket builder
   */
  public EmbryoSocketBuilder comOHost(String host) {
    this.host = host;
    return this;
  }

  /**
   * New io.
   *
   * @param io whether to use NIO channels
   * @return the embryo socket builder
   */
  public EmbryoSocketBuilder newIo(boolean io) {
    this.newio = io;
    return this;
  }

  /**
   * Blocking.
   *
   * @param b the b
   * @return the embryo socket builder
   */
  public EmbryoSocketBuilder blocking(boolean b) {
    this.blocking = b;
    return this;
  }

  /**
   * Tem certificado.
   *
   * @return the embryo socket builder
   */
  public EmbryoSocketBuilder temCertificado() {
    this.certificado = new Certificado();
    return this;
  }

  /**
   * Gets the configuracao certificado.
   *
   * @return the configuracao certificado
   */
  public Certificado getConfiguracaoCertificado() {
    return this.certificado;
  }

  /**
   * Com certificado.
   *
   * @param certificado the certificado
   * @return the embryo socket builder
   */
  public EmbryoSocketBuilder comCertificado(Certificado certificado) {
    this.certificado = certificado;
    return this;
  }

  /**
   * Cria o servidor.
   *
   * @return the embryo socket server
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public EmbryoSocketServer createServerSocket() throws IOException, CertificateException {
    EmbryoSocketServer retorno = null;
    /**
     * O contexto de certificacao
     */
    SSLContext tempcontext = null;

    if (this.certificado != null) {
      // A certificate with a non-empty location builds its own context; an empty location falls
      // back to the JVM default SSL context. A null location would throw here.
      if (!this.certificado.getLocal().equalsIgnoreCase("")) {
        tempcontext = this.certificado.getContext();
      } else {
        try {
          tempcontext = SSLContext.getDefault();
        } catch (NoSuchAlgorithmException e) {
          // Wrapped so callers handle one checked certificate failure type instead of the
          // algorithm lookup error.
          throw new CertificateException(e.getMessage(), e);
        }
      }
    }

    if (this.newio) {
      ServerSocketChannel open = ServerSocketChannel.open();
      // Reuse is set before bind because it has no effect on an already bound socket; this lets a
      // restart rebind while old connections linger in TIME_WAIT.
      open.socket().setReuseAddress(true);
      // Binds on all local addresses; the host field is used only by the client side.
      open.socket().bind(new InetSocketAddress(port));
      retorno = new EmbryoNioSocketServer(open, tempcontext, this.blocking);
    } else {
      if (tempcontext == null) {
        retorno = new EmbryoOldIoSocketServer(new ServerSocket(port));
      } else {
        // The old I/O path gets TLS from the context's server socket factory rather than from
        // channel wrapping.
        retorno = new EmbryoOldIoSocketServer(tempcontext.getServerSocketFactory().createServerSocket(port));
      }
    }
    return retorno;
  }

  /**
   * Cria o cliente.
   *
   * @return the embryo socket client
   * @throws IOException Signals that an I/O exception has occurred.
   */
  public SocketClient createClientSocket() throws IOException, CertificateException {
    SocketClient retorno = null;

    /**
     * O contexto de certificacao
     */
    SSLContext tempcontext = null;

    if (this.certificado != null) {
      // Same context selection as the server: configured certificate, else the JVM default.
      if (!this.certificado.getLocal().equalsIgnoreCase("")) {
        tempcontext = this.certificado.getContext();
      } else {
        try {
          tempcontext = SSLContext.getDefault();
        } catch (NoSuchAlgorithmException e) {
          throw new CertificateException(e.getMessage(), e);
        }
      }
    }
    if (newio) {
      // Connects synchronously before any blocking setting is applied to the channel.
      SocketChannel open = SocketChannel.open(new InetSocketAddress(this.host, this.port));
      ChannelIO chanel = null;

      if (tempcontext != null) {
        // Client mode (true), and the wrap status step runs before NioSocketClient starts the
        // handshake loop.
        chanel = ChannelIOSecure.getInstance(open, this.blocking, tempcontext, true);
        ((ChannelIOSecure) chanel).doWrapStatus();
      } else {
        chanel = ChannelIO.getInstance(open, this.blocking);
      }

      retorno = new NioSocketClient(chanel);
    } else {
      if (tempcontext != null) {
        Socket createSocket = tempcontext.getSocketFactory().createSocket(this.host, this.port);
        retorno = new SocketClientImpl(createSocket);
      } else {
        // Without a context the host and port go straight to a plain socket.
        retorno = new SocketClientImpl(this.host, this.port);
      }
    }
    return retorno;
  }
}
