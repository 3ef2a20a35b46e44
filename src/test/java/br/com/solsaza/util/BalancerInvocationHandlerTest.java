/*
 * Starts small socket naming servers on the loopback address; each one built by servidor maps one
 * JNDI name to a SaldoFacadeBean tagged with a letter. Their host:port pairs go into the hosts
 * system property. BalancerInvocationHandler.newInstance then returns a SaldoFacade proxy, which
 * the tests check in four ways. Calls must reach a live server even when another listed port has
 * nothing listening, and must alternate between two live servers. The facade's own exception must
 * pass through unchanged, and calls must fail with No server(s) available when no host answers.
 * The last test builds a context from loja-prefixed properties with CustomContextFactory and
 * checks NamingMaker's name mapping.
 */
package br.com.solsaza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

import org.junit.After;
import org.junit.Test;

/**
 * L17: remote facades looked up on every host of -Dhosts through the JNP naming factory the code names (a
 * test-local stand-in, org.jnp.interfaces.NamingContextFactory, talking to the small naming servers below),
 * called round-robin, skipping hosts whose lookup failed.
 */
public class BalancerInvocationHandlerTest {

	public interface SaldoFacade {
		String consultaSaldo(String cartao);
	}

	/**
	 * Serializable because the naming server writes it to an ObjectOutputStream; the client
	 * receives a deserialized copy that answers with the tag it was built with.
	 */
	public static class SaldoFacadeBean implements SaldoFacade, Serializable {
		private static final long serialVersionUID = 1L;
		private final String servidor;

		public SaldoFacadeBean(String servidor) {
			this.servidor = servidor;
		}

		public String consultaSaldo(String cartao) {
			// An empty card number throws, so the test can check that the proxy passes the
			// facade's exception through.
			if (cartao.isEmpty()) {
				throw new IllegalArgumentException("cartao vazio");
			}
			return servidor + ":" + cartao;
		}
	}

	/** A naming server on 127.0.0.1: reads a name, answers with the bound object or a NameNotFoundException. */
	static class ServidorDeNomes implements AutoCloseable {
		final ServerSocket socket;

		ServidorDeNomes(final Map<String, Object> nomes) throws IOException {
			// Port 0 lets the system pick a free port, with a backlog of 10, bound to loopback
			// only.
			socket = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
			// Each connection carries one lookup: the name is read as UTF, and the answer object
			// is either the bound value or a NameNotFoundException.
			Thread t = new Thread(() -> {
				// Once close() shuts the socket, accept throws; the IOException is swallowed and
				// this condition ends the loop.
				while (!socket.isClosed()) {
					try (Socket s = socket.accept()) {
						String nome = new ObjectInputStream(s.getInputStream()).readUTF();
						ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
						out.writeObject(nomes.containsKey(nome) ? nomes.get(nome) : new NameNotFoundException(nome));
						out.flush();
					} catch (IOException e) {
						// closed
					}
				}
			});
			// Daemon, so an unclosed server thread does not keep the JVM running.
			t.setDaemon(true);
			t.start();
		}

		String host() {
			return "127.0.0.1:" + socket.getLocalPort();
		}

		public void close() throws IOException {
			socket.close();
		}
	}

	/**
	 * Every server a test starts, so that para can close them all.
	 */
	private final List<ServidorDeNomes> servidores = new ArrayList<ServidorDeNomes>();

	private String servidor(String jndi, String nome) throws IOException {
		ServidorDeNomes s = new ServidorDeNomes(Collections.<String, Object>singletonMap(jndi, new SaldoFacadeBean(nome)));
		servidores.add(s);
		return s.host();
	}

	private static String portaSemServidor() throws IOException {
		// The port is opened only to learn a free number and is closed on return, leaving an
		// address with nothing listening.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return "127.0.0.1:" + s.getLocalPort();
		}
	}

	@After
	public void para() throws IOException {
		for (ServidorDeNomes s : servidores) {
			s.close();
		}
		// Clearing the properties keeps later tests from seeing this test's hosts list and loja
		// settings.
		System.clearProperty("hosts");
		System.clearProperty("loja." + Context.INITIAL_CONTEXT_FACTORY);
		System.clearProperty("loja." + Context.PROVIDER_URL);
	}

	@Test
	public void chamadaPassaAoServidorVivoQuandoOPrimeiroCai() throws Exception {
		// The first host has nothing listening and the second serves B, so all three calls must
		// answer B:123.
		System.setProperty("hosts", portaSemServidor() + "," + servidor("rpc/SaldoFacade", "B"));
		SaldoFacade facade = BalancerInvocationHandler.newInstance("rpc/SaldoFacade", SaldoFacade.class);
		for (int i = 0; i < 3; i++) {
			assertEquals("B:123", facade.consultaSaldo("123"));
		}
	}

	@Test
	public void alternaEntreServidoresRepassaErroDoFacadeESemServidorFalha() throws Exception {
		System.setProperty("hosts", servidor("rpc/Rodizio", "A") + "," + servidor("rpc/Rodizio", "B"));
		SaldoFacade facade = BalancerInvocationHandler.newInstance("rpc/Rodizio", SaldoFacade.class);
		Set<String> respostas = new HashSet<String>();
		// Two calls collected in a set must yield both A:1 and B:1, so consecutive calls go to
		// different servers; which server answers first is not asserted.
		respostas.add(facade.consultaSaldo("1"));
		respostas.add(facade.consultaSaldo("1"));
		assertEquals(new HashSet<String>(java.util.Arrays.asList("A:1", "B:1")), respostas);
		try {
			// The empty card makes the bean throw, and the proxy must rethrow the same
			// IllegalArgumentException, not a wrapper.
			facade.consultaSaldo("");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("cartao vazio", e.getMessage());
		}

		// hosts is replaced before the new proxy is created, and the only listed address has
		// nothing listening.
		System.setProperty("hosts", portaSemServidor());
		SaldoFacade nenhum = BalancerInvocationHandler.newInstance("rpc/Nenhum", SaldoFacade.class);
		try {
			nenhum.consultaSaldo("1");
			fail();
		} catch (RuntimeException e) {
			assertEquals("No server(s) available", e.getMessage());
		}
	}

	@Test
	public void contextoPorPrefixoENomesJndi() throws Exception {
		String host = servidor("rpc/Loja", "L");
		// CustomContextFactory is given the prefix loja and reads the factory class and the
		// provider URL from the properties carrying that prefix.
		System.setProperty("loja." + Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		System.setProperty("loja." + Context.PROVIDER_URL, "jnp://" + host);
		InitialContext ctx = CustomContextFactory.createInitialContext("loja");
		assertEquals("L:9", ((SaldoFacade) ctx.lookup("rpc/Loja")).consultaSaldo("9"));

		// outside JBoss the class loader is STANDARD: the EAR name prefixes the last two segments
		NamingMaker nomes = NamingMaker.getInstance();
		// In this test run the class loader type must be STANDARD.
		assertEquals(NamingMaker.CLType.STANDARD, nomes.getClassLoaderType());
		// With an EAR name, the first segment of a three-segment name is replaced, so
		// app/rpc.saldo/remote becomes rpc-ear/rpc.saldo/remote.
		assertEquals("rpc-ear/rpc.saldo/remote", nomes.getName("rpc-ear", "app/rpc.saldo/remote"));
		// Without an EAR name the name is returned unchanged.
		assertEquals("app/rpc.saldo/remote", nomes.getName("app/rpc.saldo/remote"));
		// A two-segment name and a java: name are kept as they are, even with an EAR name.
		assertEquals("rpc.saldo/local", nomes.getName("rpc-ear", "rpc.saldo/local"));
		assertEquals("java:global/x", nomes.getName("rpc-ear", "java:global/x"));
		// getRealJndi maps the same way with mod in place of the first segment.
		assertEquals("mod/rpc.saldo/remote", BalancerInvocationHandler.getRealJndi("mod", "app/rpc.saldo/remote"));
	}
}
