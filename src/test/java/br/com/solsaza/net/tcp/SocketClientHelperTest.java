/*
 * Drives SocketClientHelper's framed exchange against a one-shot server on the loopback interface.
 * start binds a free port and starts a daemon thread that accepts a single connection. A Peer
 * lambda on that thread reads the request and may write a reply, then the socket stays open
 * briefly. A frame is a length header in a chosen byte order followed by the payload. The tests
 * cover a request with a reply, the header bytes for each size and order, several replies on one
 * connection, a negative reply length, an invalid header size and a peer that never answers.
 */
package br.com.solsaza.net.tcp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import br.com.solsaza.util.BinaryConverter.ByteOrder;

/** L10: framed request/response of SocketClientHelper against a small framed echo server. */
public class SocketClientHelperTest {

	/** What the peer does with one connection. */
	interface Peer {
		void serve(DataInputStream in, OutputStream out) throws IOException;
	}

	/**
	 * Replaced by every start call; tests that start several servers close each one themselves,
	 * and stop closes the last.
	 */
	private ServerSocket server;
	/**
	 * Volatile because the server thread writes it and the test thread polls it.
	 */
	private volatile byte[] recebidoPeloServidor;

	private int start(final Peer peer) throws IOException {
		server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		Thread t = new Thread(() -> {
			try (Socket s = server.accept()) {
				peer.serve(new DataInputStream(s.getInputStream()), s.getOutputStream());
				s.getOutputStream().flush();
				// The socket stays open 300 ms after the reply is flushed, before
				// try-with-resources closes it.
				Thread.sleep(300);
			} catch (Exception e) {
				// the client has gone
			}
		});
		// As a daemon, a thread still blocked in accept does not keep the JVM running.
		t.setDaemon(true);
		t.start();
		return server.getLocalPort();
	}

	@After
	public void stop() throws IOException {
		server.close();
	}

	private static byte[] ascii(String s) {
		return s.getBytes(StandardCharsets.US_ASCII);
	}

	@Test
	public void enviaMensagemComTamanhoDe2BytesERecebeResposta() throws Exception {
		int port = start((in, out) -> {
			// readUnsignedShort reads the 2-byte big-endian length, then readFully reads exactly
			// that many body bytes.
			int tamanho = in.readUnsignedShort();
			byte[] corpo = new byte[tamanho];
			in.readFully(corpo);
			byte[] resposta = ("OK " + new String(corpo, StandardCharsets.US_ASCII)).getBytes(StandardCharsets.US_ASCII);
			// Two-byte big-endian reply header; the high byte can be 0 because OK SALDO 123 is 12
			// bytes.
			out.write(new byte[] { 0, (byte) resposta.length });
			out.write(resposta);
		});
		// The 2-byte big-endian header matches the one the peer reads, and the returned array
		// holds the reply without its header.
		byte[] resposta = SocketClientHelper.getInstance().enviaBufferNovo("127.0.0.1", port, ascii("SALDO 123"), true, 5, 2,
				ByteOrder.BIG_ENDIAN);
		assertEquals("OK SALDO 123", new String(resposta, StandardCharsets.US_ASCII));
	}

	@Test
	public void cabecalhoDeTamanhoSegueTipoEOrdemDosBytes() throws Exception {
		// Each case gives header size, byte order and the header expected for a 3-byte payload,
		// for example 4 big-endian gives 0,0,0,3 and 4 little-endian gives 3,0,0,0; size 0 sends
		// the payload alone.
		Object[][] casos = { { 1, ByteOrder.BIG_ENDIAN, new byte[] { 3 } },
				{ 2, ByteOrder.LITTLE_ENDIAN, new byte[] { 3, 0 } },
				{ 4, ByteOrder.BIG_ENDIAN, new byte[] { 0, 0, 0, 3 } },
				{ 4, ByteOrder.LITTLE_ENDIAN, new byte[] { 3, 0, 0, 0 } },
				{ 0, ByteOrder.BIG_ENDIAN, new byte[0] } };
		for (Object[] caso : casos) {
			final int header = (Integer) caso[0];
			int port = start((in, out) -> {
				// Reads the header plus the three payload bytes and publishes them for the test
				// thread.
				byte[] tudo = new byte[header + 3];
				in.readFully(tudo);
				recebidoPeloServidor = tudo;
			});
			// With false the call returns null, and this peer sends nothing back anyway.
			assertNull(SocketClientHelper.getInstance().enviaBufferNovo("127.0.0.1", port, ascii("abc"), false, 1, header,
					(ByteOrder) caso[1]));
			// Waits up to 5 seconds for the server thread to publish what it read, since the
			// client call can return before the peer finishes.
			long fim = System.currentTimeMillis() + 5000;
			while (recebidoPeloServidor == null && System.currentTimeMillis() < fim) {
				Thread.sleep(20);
			}
			byte[] esperado = new byte[header + 3];
			// Expected frame: the case's header bytes followed by abc.
			System.arraycopy((byte[]) caso[2], 0, esperado, 0, header);
			System.arraycopy(ascii("abc"), 0, esperado, header, 3);
			assertArrayEquals("header " + header + " " + caso[1], esperado, recebidoPeloServidor);
			recebidoPeloServidor = null;
			// Closed here because the next iteration's start replaces the field.
			server.close();
		}
	}

	@Test
	public void respostasMultiplasTamanhoInvalidoESemResposta() throws Exception {
		int port = start((in, out) -> {
			// The request is a 4-byte header followed by the 2-byte payload oi.
			in.readFully(new byte[4 + 2]);
			// Two little-endian frames in one write: length 2 with r1, then length 3 with r2!.
			out.write(new byte[] { 2, 0, 0, 0, 'r', '1', 3, 0, 0, 0, 'r', '2', '!' });
		});
		// The (byte) 4 argument is the header size, and the helper returns one array per frame it
		// reads.
		List<byte[]> respostas = SocketClientHelper.getInstance().enviaBufferMultipleResponse("127.0.0.1", port, ascii("oi"),
				true, 5, (byte) 4, ByteOrder.LITTLE_ENDIAN);
		assertEquals(2, respostas.size());
		assertEquals("r2!", new String(respostas.get(1), StandardCharsets.US_ASCII));
		server.close();

		// a negative length in the reply is refused
		port = start((in, out) -> {
			in.readFully(new byte[4 + 2]);
			// Four 0xff bytes read as a signed 4-byte big-endian length give -1, which the helper
			// rejects with IOException.
			out.write(new byte[] { (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff });
		});
		try {
			SocketClientHelper.getInstance().enviaBufferNovo("127.0.0.1", port, ascii("oi"), true, 5, 4, ByteOrder.BIG_ENDIAN);
			fail();
		} catch (IOException e) {
			assertEquals("Tamanho da mensagem recebida inválido: -1", e.getMessage());
		}
		server.close();

		// a header size other than 0, 1, 2 or 4 is refused before sending
		port = start((in, out) -> in.read());
		try {
			SocketClientHelper.getInstance().enviaBufferNovo("127.0.0.1", port, ascii("oi"), true, 1, 3, ByteOrder.BIG_ENDIAN);
			fail();
		} catch (IOException e) {
			assertEquals("Tamanho do tamanho da mensagem inválido.", e.getMessage());
		}
		server.close();

		// a silent peer gives null once the wait is over
		port = start((in, out) -> in.readFully(new byte[3]));
		assertNull(SocketClientHelper.getInstance().enviaBufferNovo("127.0.0.1", port, ascii("oi"), true, 1, 1,
				ByteOrder.BIG_ENDIAN));
	}
}
