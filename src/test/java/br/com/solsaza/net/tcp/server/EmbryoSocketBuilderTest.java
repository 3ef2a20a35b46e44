/*
 * Each test builds a server socket from one builder and hands it to a single-thread executor that
 * answers one framed message. It then sends "RECARGA 10" from a socket made by a second builder
 * through SocketClientHelper. It checks both what the server read and the "OK " reply. The TLS
 * cases read a PKCS12 keystore, generated once for the class, through two system properties set
 * before the builders create sockets and cleared after every test.
 */
package br.com.solsaza.net.tcp.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import br.com.solsaza.net.tcp.SocketClient;
import br.com.solsaza.net.tcp.SocketClientHelper;
import br.com.solsaza.util.BinaryConverter.ByteOrder;

/**
 * L10: server and client sockets made by EmbryoSocketBuilder (NIO and old I/O, plain and TLS with a keystore
 * made here by keytool), talking through SocketClientHelper. The server side binds every local address, as
 * EmbryoSocketBuilder does, on a free port.
 */
public class EmbryoSocketBuilderTest {

	/**
	 * As a class rule the folder exists before criaKeystore runs and is deleted only after the
	 * last test, so one keystore serves every test.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static File keystore;

	/**
	 * JUnit makes a new instance per test, so each test gets its own executor; shutdownNow in
	 * limpa interrupts a server task a failed test left running.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	@BeforeClass
	public static void criaKeystore() throws Exception {
		keystore = new File(tmp.getRoot(), "embryo.p12");
		// keytool is taken from the running JVM's java.home, so no PATH lookup is needed and the
		// keystore comes from the same JDK that reads it.
		Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
				"-genkeypair", "-alias", "embryo", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname",
				"CN=localhost", "-storetype", "PKCS12", "-keystore", keystore.getPath(), "-storepass", "segredo", "-keypass",
				"segredo").redirectErrorStream(true).start();
		// A non-zero exit means no keystore was written, and the setup fails before any test runs.
		assertEquals(0, p.waitFor());
	}

	@After
	public void limpa() {
		executor.shutdownNow();
		// The properties are cleared after each test so TLS settings never carry over into a plain
		// test, whatever the test order.
		System.clearProperty("embryo.socket.ssl.keyfile");
		System.clearProperty("embryo.socket.ssl.jks.password");
	}

	private static int portaLivre() throws Exception {
		// Port 0 lets the system pick a free port, and try-with-resources closes the socket before
		// returning so the builder can bind that port.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return s.getLocalPort();
		}
	}

	/** Accepts one client, reads one message framed by a 2-byte big-endian length and answers "OK " + message. */
	private Future<String> atende(final EmbryoSocketServer server) {
		// The exchange runs on the executor because accept blocks until the client that conversa
		// creates connects.
		return executor.submit(() -> {
			SocketClient cliente = server.accept();
			ByteArrayOutputStream recebido = new ByteArrayOutputStream();
			byte[] buf = new byte[256];
			// The loop reads until the two header bytes are in and then until the whole body is;
			// for "RECARGA 10" the header is 0x00 0x0A, so it stops at 12 bytes.
			while (recebido.size() < 2 || recebido.size() < 2 + ((recebido.toByteArray()[0] & 0xff) << 8 | recebido.toByteArray()[1] & 0xff)) {
				int n = (int) cliente.read(buf);
				recebido.write(buf, 0, n);
			}
			String msg = new String(recebido.toByteArray(), 2, recebido.size() - 2, StandardCharsets.US_ASCII);
			byte[] resposta = ("OK " + msg).getBytes(StandardCharsets.US_ASCII);
			// The high byte is always 0, so this header holds only for replies under 256 bytes;
			// "OK RECARGA 10" gives 0x00 0x0D.
			cliente.write(new byte[] { 0, (byte) resposta.length });
			cliente.write(resposta);
			cliente.flush();
			// Closing waits 300 ms after the flush so the client can read the reply before the
			// connection ends.
			Thread.sleep(300);
			cliente.close();
			return msg;
		});
	}

	/**
	 * The server socket is created, bound and handed to atende before the client socket is made,
	 * so the client finds a listener.
	 */
	private String conversa(EmbryoSocketBuilder servidor, EmbryoSocketBuilder cliente) throws Exception {
		Future<String> lado = atende(servidor.createServerSocket());
		byte[] resposta = SocketClientHelper.getInstance().enviaBufferNovo(cliente.createClientSocket(),
				"RECARGA 10".getBytes(StandardCharsets.US_ASCII), true, 5, 2, ByteOrder.BIG_ENDIAN);
		// The 10 s timeout turns a hung server into a failure, and an exception in the server task
		// comes out here as an ExecutionException.
		assertEquals("RECARGA 10", lado.get(10, TimeUnit.SECONDS));
		return new String(resposta, StandardCharsets.US_ASCII);
	}

	@Test
	public void servidorEClienteNioComTls() throws Exception {
		System.setProperty("embryo.socket.ssl.keyfile", keystore.getPath());
		System.setProperty("embryo.socket.ssl.jks.password", "segredo");
		int porta = portaLivre();
		// The server builder takes the port in its constructor and the client builder sets it with
		// naPorta.
		assertEquals("OK RECARGA 10", conversa(new EmbryoSocketBuilder(porta).temCertificado(),
				new EmbryoSocketBuilder().naPorta(porta).comOHost("127.0.0.1").temCertificado()));
	}

	@Test
	public void ioAntigoENioSemETlsSeFalam() throws Exception {
		int porta = portaLivre();
		assertEquals("OK RECARGA 10", conversa(new EmbryoSocketBuilder(porta).newIo(false),
				new EmbryoSocketBuilder(porta).comOHost("127.0.0.1").newIo(false)));
		// Each pair gets a new free port because the server sockets made before are not closed
		// here.
		porta = portaLivre();
		assertEquals("OK RECARGA 10", conversa(new EmbryoSocketBuilder(porta), new EmbryoSocketBuilder(porta).comOHost("127.0.0.1")));

		System.setProperty("embryo.socket.ssl.keyfile", keystore.getPath());
		System.setProperty("embryo.socket.ssl.jks.password", "segredo");
		porta = portaLivre();
		// TLS old-I/O server with a NIO TLS client
		assertEquals("OK RECARGA 10", conversa(new EmbryoSocketBuilder(porta).newIo(false).temCertificado(),
				new EmbryoSocketBuilder(porta).comOHost("127.0.0.1").temCertificado()));
	}

	@Test
	public void senhaErradaDoKeystoreFalhaAoCriar() throws Exception {
		System.setProperty("embryo.socket.ssl.keyfile", keystore.getPath());
		System.setProperty("embryo.socket.ssl.jks.password", "errada");
		try {
			// The call sits inside try, so fail() runs only if no IOException is thrown; its
			// AssertionError is not caught below.
			new EmbryoSocketBuilder(portaLivre()).temCertificado().createServerSocket();
			fail();
		} catch (java.io.IOException e) {
			// PKCS12 reports the wrong password while reading the keystore
			assertTrue(e.getMessage(), e.getMessage().contains("password"));
		}
	}
}
