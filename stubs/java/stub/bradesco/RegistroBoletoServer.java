// Stand-in for the bank's boleto registration service (HTTPS POST <server>/apiregistro/api, Basic auth
// merchant_id:securityKey), as br.com.solsaza.bradesco.ws.service.BoletoWebService calls it. Binds 127.0.0.1 on a
// free port with a self-signed certificate; clientSslContext() trusts it.
package stub.bradesco;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Registers a boleto per nosso_numero: status 0 on the first registration, 930051 (already registered) on a repeat,
 * 69 when valor_titulo is missing or not positive; HTTP 401 when the Basic credentials do not match a known merchant
 * or the body's merchant_id.
 */
public class RegistroBoletoServer implements AutoCloseable {

	private final Map<String, String> merchants = new HashMap<>();
	/**
	 * Registrations live only in this in-memory map of one instance, so a repeated nosso_numero
	 * gets 930051 only while that instance runs, whereas the bank's service keeps its
	 * registrations.
	 */
	private final Map<Long, LocalDateTime> registrados = new HashMap<>();
	private final HttpsServer server;
	private final SSLContext clientSslContext;

	public RegistroBoletoServer(String merchantId, String securityKey) throws Exception {
		merchants.put(merchantId, securityKey);
		// self-signed key pair for 127.0.0.1, made by the JDK's keytool in a temp file
		char[] pass = "stub-senha".toCharArray();
		Path arquivo = Files.createTempFile("boleto-stub", ".p12");
		Files.delete(arquivo);
		try {
			Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
					"-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
					"-validity", "1", "-storetype", "PKCS12", "-keystore", arquivo.toString(), "-storepass", "stub-senha", "-keypass", "stub-senha")
					.redirectErrorStream(true).start();
			keytool.getInputStream().readAllBytes();
			if (keytool.waitFor() != 0) {
				throw new IOException("keytool falhou");
			}
		} catch (InterruptedException e) {
			throw new IOException(e);
		}
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(arquivo)) {
			ks.load(in, pass);
		} finally {
			Files.delete(arquivo);
		}
		X509Certificate cert = (X509Certificate) ks.getCertificate("server");
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pass);
		SSLContext serverSsl = SSLContext.getInstance("TLS");
		serverSsl.init(kmf.getKeyManagers(), null, null);

		KeyStore ts = KeyStore.getInstance("PKCS12");
		ts.load(null, null);
		ts.setCertificateEntry("server", cert);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(ts);
		// Clients reach this stub only through clientSslContext(), which trusts just this
		// instance's freshly generated self-signed certificate, whereas the bank's service
		// presents a certificate that a JVM's default trust store accepts.
		clientSslContext = SSLContext.getInstance("TLS");
		clientSslContext.init(null, tmf.getTrustManagers(), null);

		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(serverSsl));
		server.createContext("/apiregistro/api", this::registrar);
		server.start();
	}

	public String url() {
		return "https://127.0.0.1:" + server.getAddress().getPort();
	}

	public SSLContext clientSslContext() {
		return clientSslContext;
	}

	private void registrar(HttpExchange ex) throws IOException {
		JsonObject req = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
		String auth = ex.getRequestHeaders().getFirst("Authorization");
		String[] cred = auth == null || !auth.startsWith("Basic ") ? new String[0]
				: new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
		String merchant = req.has("merchant_id") ? req.get("merchant_id").getAsString() : null;
		if (!"POST".equals(ex.getRequestMethod()) || cred.length != 2 || !cred[1].equals(merchants.get(cred[0])) || !cred[0].equals(merchant)) {
			responder(ex, 401, "{\"status\":{\"codigo\":-1,\"mensagem\":\"Acesso negado\"}}");
			return;
		}
		JsonObject boleto = req.getAsJsonObject("boleto");
		JsonObject resp = new JsonObject();
		resp.addProperty("merchant_id", merchant);
		JsonObject status = new JsonObject();
		if (!boleto.has("valor_titulo") || boleto.get("valor_titulo").getAsBigInteger().signum() <= 0) {
			status.addProperty("codigo", 69);
			status.addProperty("mensagem", "Valor do titulo invalido");
		} else {
			long nossoNumero = boleto.get("nosso_numero").getAsLong();
			LocalDateTime agora = LocalDateTime.now().withNano(0);
			LocalDateTime registro = registrados.putIfAbsent(nossoNumero, agora);
			status.addProperty("codigo", registro == null ? 0 : 930051);
			status.addProperty("mensagem", registro == null ? "Registro efetuado com sucesso" : "Titulo ja registrado");
			JsonObject dados = new JsonObject();
			dados.addProperty("nosso_numero", nossoNumero);
			dados.add("numero_documento", boleto.get("numero_documento"));
			dados.addProperty("data_registro", (registro == null ? agora : registro).toString());
			dados.addProperty("data_requisicao", agora.toString());
			resp.add("boleto", dados);
		}
		resp.add("status", status);
		responder(ex, 201, resp.toString());
	}

	private static void responder(HttpExchange ex, int httpStatus, String json) throws IOException {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(httpStatus, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
