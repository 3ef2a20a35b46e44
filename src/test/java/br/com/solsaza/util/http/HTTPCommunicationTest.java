/*
 * Runs HTTPCommunication and SimpleHttpServer against an in-process com.sun.net.httpserver server
 * on a free loopback port, started before and stopped after each test. /soap answers a SOAP body
 * or a fault, /json and /xml record the request and reply with fixed content, and /app/saldo and
 * /rest echo what they received. /falta always answers 404. Handlers store what they saw in
 * ultimo, which the test reads once the client call has returned, so one assertion set covers both
 * what the client sent and how it read the reply.
 */
package br.com.solsaza.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.naming.CommunicationException;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import br.com.solsaza.util.HttpPageContent;
import br.com.solsaza.util.SimpleHttpServer;

/** L11: HTTPCommunication (SOAP, JSON, XML, send) and SimpleHttpServer against a com.sun.net.httpserver peer. */
public class HTTPCommunicationTest {

	/**
	 * Namespace of both JAXB root elements, which also forms the start of the SOAPAction the
	 * client sends.
	 */
	static final String NS = "http://solsaza.com.br/ws";

	@XmlRootElement(name = "ConsultaSaldo", namespace = NS)
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class ConsultaSaldo {
		public String cartao;
	}

	@XmlRootElement(name = "ConsultaSaldoResponse", namespace = NS)
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class ConsultaSaldoResponse {
		public String saldo;
	}

	public static class Saldo {
		String cartao;
		String obs;
		Long centavos;
		Short tipo;
		Integer pontos;
	}

	private HttpServer peer;
	private String base;
	/**
	 * Last request details by key, written on the server thread and read after the call returns.
	 */
	private final Map<String, String> ultimo = new HashMap<String, String>();

	@Before
	public void start() throws IOException {
		// Port 0 asks for any free port, and base is built from the port actually bound.
		peer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		peer.createContext("/soap", ex -> {
			String req = ler(ex);
			ultimo.put("SOAPAction", ex.getRequestHeaders().getFirst("SOAPAction"));
			ultimo.put("soap", req);
			// Card 999 gets a 500 reply holding a SOAP Fault whose faultstring the client has to
			// report.
			if (req.contains("<cartao>999</cartao>")) {
				responde(ex, 500, "text/xml", "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>"
						+ "<S:Fault><faultcode>S:Server</faultcode><faultstring>Cartao bloqueado</faultstring></S:Fault>"
						+ "</S:Body></S:Envelope>");
			} else {
				responde(ex, 200, "text/xml", "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>"
						+ "<ns2:ConsultaSaldoResponse xmlns:ns2=\"" + NS + "\"><saldo>15,50</saldo></ns2:ConsultaSaldoResponse>"
						+ "</S:Body></S:Envelope>");
			}
		});
		peer.createContext("/json", ex -> {
			ultimo.put("json", ler(ex));
			ultimo.put("Content-Type", ex.getRequestHeaders().getFirst("Content-Type"));
			// The numbers arrive as strings, and two of them do not parse as integers, to exercise
			// the tolerant deserializers.
			responde(ex, 201, "application/json", "{\"cartao\":\"123\",\"obs\":null,\"centavos\":\"12.0\",\"tipo\":\"x\",\"pontos\":\"7\"}");
		});
		peer.createContext("/xml", ex -> {
			ultimo.put("xml", ler(ex));
			ultimo.put("Content-Type", ex.getRequestHeaders().getFirst("Content-Type"));
			byte[] gz = gzip("<ok/>");
			// A gzip body with Content-Encoding checks that doPostXml decompresses the reply.
			ex.getResponseHeaders().add("Content-Encoding", "gzip");
			ex.sendResponseHeaders(200, gz.length);
			ex.getResponseBody().write(gz);
			// The body stream is not closed here, so closing the exchange is what ends the
			// response.
			ex.close();
		});
		peer.createContext("/app/saldo", ex -> {
			String form = ler(ex);
			responde(ex, 200, "text/plain", ex.getRequestMethod() + " " + form);
		});
		peer.createContext("/rest", ex -> {
			// Echoes method, X-Token header and body, so the result shows what send put on the
			// wire.
			responde(ex, 200, "text/plain", ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("X-Token") + " " + ler(ex));
		});
		peer.createContext("/falta", ex -> {
			// The request body is drained before the 404 reply.
			ler(ex);
			responde(ex, 404, "text/plain", "nao achei");
		});
		peer.start();
		base = "http://127.0.0.1:" + peer.getAddress().getPort();
	}

	@After
	public void stop() {
		peer.stop(0);
	}

	private static String ler(HttpExchange ex) throws IOException {
		return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
	}

	private static void responde(HttpExchange ex, int status, String tipo, String corpo) throws IOException {
		byte[] b = corpo.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().add("Content-Type", tipo);
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}

	private static byte[] gzip(String s) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
			gz.write(s.getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}

	@Test
	public void postSoapDevolveARespostaDesserializada() throws Exception {
		ConsultaSaldo op = new ConsultaSaldo();
		op.cartao = "123";
		ConsultaSaldoResponse r = new HTTPCommunication().doPostSoap(base + "/soap", op, ConsultaSaldoResponse.class);
		assertEquals("15,50", r.saldo);
		// The SOAPAction is the namespace, a slash and the root element name, inside double
		// quotes.
		assertEquals("\"" + NS + "/ConsultaSaldo\"", ultimo.get("SOAPAction"));
		// The operation object is marshalled straight into the SOAP Body under the ns2 prefix.
		assertTrue(ultimo.get("soap"), ultimo.get("soap").contains("<S:Body><ns2:ConsultaSaldo xmlns:ns2=\"" + NS + "\">"));
	}

	@Test
	public void falhaSoapEStatusHttpViramCommunicationException() throws Exception {
		ConsultaSaldo op = new ConsultaSaldo();
		op.cartao = "999";
		try {
			new HTTPCommunication().doPostSoap(base + "/soap", op, ConsultaSaldoResponse.class);
			fail();
		} catch (CommunicationException e) {
			// The faultstring of the 500 fault ends up in the CommunicationException message.
			assertTrue(e.getMessage(), e.getMessage().contains("Cartao bloqueado"));
		}
		try {
			new HTTPCommunication().doPostSoap(base + "/falta", op, ConsultaSaldoResponse.class);
			fail();
		} catch (CommunicationException e) {
			// A 404 with no SOAP body is reported by its status alone.
			assertEquals("Erro http status404", e.getMessage());
		}
		// without a root element annotation the SOAPAction is empty
		assertEquals("", new HTTPCommunication().getSoapAction(new Saldo()));
	}

	@Test
	public void postJsonUsaOsDesserializadoresTolerantes() throws Exception {
		Saldo pedido = new Saldo();
		pedido.cartao = "123";
		Saldo r = new HTTPCommunication().doPostJson(base + "/json", pedido, Saldo.class);
		// Null fields are left out of the request, so only cartao is sent.
		assertEquals("{\"cartao\":\"123\"}", ultimo.get("json"));
		assertEquals("application/json", ultimo.get("Content-Type"));
		assertEquals("123", r.cartao);
		assertNull(r.obs); // Gson hands JSON null to no deserializer
		// "12.0" does not parse as a Long and "x" not as a Short, so both become 0, while "7"
		// parses.
		assertEquals(Long.valueOf(0), r.centavos);
		assertEquals(Short.valueOf((short) 0), r.tipo);
		assertEquals(Integer.valueOf(7), r.pontos);
	}

	@Test
	public void postXmlGzipSendEErros() throws Exception {
		HTTPCommunication http = new HTTPCommunication();
		// The gzip reply comes back as plain text, and the XML goes out with a form-encoded
		// content type.
		assertEquals("<ok/>", http.doPostXml(base + "/xml", "<consulta/>"));
		assertEquals("<consulta/>", ultimo.get("xml"));
		assertEquals("application/x-www-form-urlencoded", ultimo.get("Content-Type"));

		assertEquals("PUT abc {\"a\":1}",
				http.send(base + "/rest", Collections.singletonMap("X-Token", "abc"), "PUT", "{\"a\":1}", true));
		// GET with a null body sends none, which leaves the echo with a trailing space.
		assertEquals("GET abc ", http.send(base + "/rest", Collections.singletonMap("X-Token", "abc"), "GET", null, true));
		// an error status gives the error body back as the result
		assertEquals("nao achei", http.send(base + "/falta", Collections.<String, String>emptyMap(), "POST", "x", true));
	}

	@Test
	public void simpleHttpServerPostaParametrosNoCaminhoBase() {
		SimpleHttpServer cliente = new SimpleHttpServer("127.0.0.1", peer.getAddress().getPort(), "/app");
		// The base path /app and the name saldo reach /app/saldo, and the map is posted as a form
		// body.
		HttpPageContent pagina = cliente.execute("saldo", Collections.singletonMap("cartao", "123"));
		assertEquals("POST cartao=123", pagina.getContentInString());
		assertEquals("text/plain", pagina.getContentType());
		try {
			// A null parameter map is accepted, and the 404 reply surfaces as a RuntimeException
			// with the status number.
			new SimpleHttpServer("127.0.0.1", peer.getAddress().getPort()).execute("falta", null);
			fail();
		} catch (RuntimeException e) {
			assertEquals("Erro http nº:404", e.getMessage());
		}
	}
}
