/*
 * Starts a local HttpServer on a free loopback port before each test and points the gps.geo.url
 * system property at it, so GPSGoogleMaps and GPSUtil send their lookups there. The handler
 * records each decoded query in consultas and answers with whatever CSV line the test last stored
 * in resposta. A test can therefore check both the request that was built and how the reply is
 * split into GoogleMapsResultDTO fields. After each test the server is stopped and the URL and
 * proxy properties are cleared, so no setting carries over to the next test.
 */
package br.com.solsaza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * L18: reverse geocoding through GPSGoogleMaps/GPSUtil against a stand-in of the geo CSV service (an
 * HttpServer on 127.0.0.1, reached through -Dgps.geo.url) that answers by the query it gets.
 */
public class GPSGoogleMapsTest {

	private HttpServer geo;
	/**
	 * Synchronized because the server's handler thread appends while the test thread reads.
	 * Entries keep request order within one test, so index 2 is that test's third request.
	 */
	private final List<String> consultas = java.util.Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Volatile so the handler thread sees the reply the test thread set. It has to be set before
	 * each request, because the handler reads it unconditionally.
	 */
	private volatile String resposta;

	@Before
	public void start() throws IOException {
		geo = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		geo.createContext("/maps/geo", ex -> {
			ex.getRequestBody().readAllBytes();
			// The raw query is decoded so assertions can match plain text such as the address with
			// spaces instead of percent escapes.
			consultas.add(URLDecoder.decode(ex.getRequestURI().getRawQuery(), "UTF-8"));
			byte[] b = resposta.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, b.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(b);
			}
		});
		geo.start();
		// The value ends in ?q=, so the code under test appends its query right after it, and the
		// recorded query starts with q=.
		System.setProperty("gps.geo.url", "http://127.0.0.1:" + geo.getAddress().getPort() + "/maps/geo?q=");
	}

	@After
	public void stop() {
		geo.stop(0);
		for (String p : new String[] { "gps.geo.url", "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
				"java.protocol.handler.pkgs" }) {
			System.clearProperty(p);
		}
	}

	@Test
	public void enderecoDaPosicaoDoAparelho() {
		resposta = "200,8,\"Rua Exemplo\",100,Cidade Exemplo,01000-000";
		// 2332.5542 reads as 23 degrees and 32.5542 minutes: 23 + 32.5542 / 60 = 23.54257, sent
		// negated. The longitude gives 46 + 38.7939 / 60 = 46.64657, also negated.
		GoogleMapsResultDTO r = new GPSGoogleMaps().getAddress("2332.5542", "04638.7939", 10);
		assertEquals(Integer.valueOf(200), r.getStatusResult());
		assertEquals("Rua Exemplo", r.getEndereco());
		assertEquals("100", r.getNumeroEndereco());
		assertEquals("Cidade Exemplo", r.getMunicipioEndereco());
		// The last field keeps the line end that comes with the CSV reply.
		assertEquals("01000-000\n", r.getCep());
		// degrees-and-minutes turned into negative decimal degrees
		assertTrue(consultas.get(0), consultas.get(0).matches("q=-23\\.5425\\d*,-46\\.6465\\d*&output=csv.*"));
	}

	@Test
	public void niveisDeRespostaConversaoEFalhas() {
		GPSUtil gps = GPSUtil.getInstance();
		// 2330.5 is 23 degrees and 30.5 minutes: 23 + 30.5 / 60 = 23.508333, returned negative.
		assertEquals(-23.508333, gps.convertPosition(2330.5), 0.000001);

		resposta = "200,4,Campinas,SP,Brasil";
		// With 4 as the second field the remaining fields land in the city, state and country
		// slots, and the street stays null.
		GoogleMapsResultDTO cidade = gps.getGeocodeReverseGoogleMaps(-22.9, -47.06, false);
		assertEquals("SP", cidade.getNomeEstado());
		assertEquals("Brasil\n", cidade.getNomePais());
		assertNull(cidade.getEndereco());

		resposta = "602,0,0,0";
		GoogleMapsResultDTO desconhecido = gps.getGeocodeReverseGoogleMaps(0, 0, false);
		assertEquals(GoogleMapsResultDTO.G_GEO_UNKNOWN_ADDRESS, desconhecido.getStatusResult());
		assertNull(desconhecido.getMunicipioEndereco());

		resposta = "200,6,Av Paulista,Sao Paulo,01310-100";
		// The raw CSV comes back with a line end appended, and the request carries the address as
		// q followed by a key parameter.
		assertEquals("200,6,Av Paulista,Sao Paulo,01310-100\n", gps.getRequestGoogleMapsCSV("Av Paulista 1000"));
		assertTrue(consultas.get(2), consultas.get(2).startsWith("q=Av Paulista 1000&key="));

		// Once the server is down, both lookups return null instead of throwing.
		geo.stop(0);
		assertNull(gps.getGeocodeReverseGoogleMaps(0, 0, false));
		assertNull(gps.getRequestGoogleMaps("Av Paulista"));
	}
}
