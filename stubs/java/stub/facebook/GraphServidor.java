/* Stand-in for the Facebook Graph API's /me endpoint: answers the fields asked for the user the access token was issued to, from the tokens the test registers; no canned answers. */
package stub.facebook;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

/**
 * Serves {@code GET /v<version>/me?fields=...&access_token=...} over HTTPS on 127.0.0.1 (the SDK builds
 * {@code https://graph.<domain>/...}), with a self-signed certificate for the host name made at start. A token
 * nobody registered gets Graph's OAuth error (code 190); any other path gets Graph's unknown-path error.
 */
public class GraphServidor {

	private final Map<String, Map<String, String>> usuariosPorToken = new ConcurrentHashMap<>();
	private HttpsServer https;
	private X509Certificate certificado;

	/** Starts on 127.0.0.1, a free port, with a certificate issued to {@code host} (e.g. graph.facebook.test). */
	public static GraphServidor iniciar(String host) throws Exception {
		GraphServidor g = new GraphServidor();
		KeyPairGenerator gerador = KeyPairGenerator.getInstance("EC");
		gerador.initialize(256);
		KeyPair chaves = gerador.generateKeyPair();
		g.certificado = certificado(host, chaves);
		KeyStore loja = KeyStore.getInstance("PKCS12");
		loja.load(null, null);
		loja.setKeyEntry("graph", chaves.getPrivate(), new char[0], new Certificate[] {g.certificado});
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(loja, new char[0]);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		g.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		g.https.setHttpsConfigurator(new HttpsConfigurator(tls) {
			@Override
			public void configure(HttpsParameters parametros) {
				// HTTP/1.1 agreed by ALPN when the client offers it, as Graph's servers do
				SSLParameters ssl = tls.getDefaultSSLParameters();
				ssl.setApplicationProtocols(new String[] {"http/1.1"});
				parametros.setSSLParameters(ssl);
			}
		});
		g.https.createContext("/", g::tratar);
		g.https.start();
		return g;
	}

	/** The user Facebook issued this access token to. */
	public void registraToken(String token, String id, String nome, String email) {
		Map<String, String> usuario = new HashMap<>();
		usuario.put("id", id);
		usuario.put("name", nome);
		usuario.put("email", email);
		usuariosPorToken.put(token, usuario);
	}

	public int getPorta() {
		return https.getAddress().getPort();
	}

	public X509Certificate getCertificado() {
		return certificado;
	}

	public void parar() {
		https.stop(0);
	}

	private void tratar(HttpExchange troca) throws IOException {
		Map<String, String> parametros = new HashMap<>();
		String consulta = troca.getRequestURI().getRawQuery();
		for (String par : consulta == null ? new String[0] : consulta.split("&")) {
			int i = par.indexOf('=');
			if (i > 0) {
				parametros.put(URLDecoder.decode(par.substring(0, i), "UTF-8"), URLDecoder.decode(par.substring(i + 1), "UTF-8"));
			}
		}
		Map<String, String> usuario = usuariosPorToken.get(String.valueOf(parametros.get("access_token")));
		JsonObject resposta = new JsonObject();
		int status = 200;
		if (!"GET".equals(troca.getRequestMethod()) || !troca.getRequestURI().getPath().matches("/(v[0-9.]+/)?me")) {
			status = 400;
			resposta.add("error", erro("Unknown path components: " + troca.getRequestURI().getPath(), 2500));
		} else if (usuario == null) {
			status = 400;
			resposta.add("error", erro("Invalid OAuth access token - Cannot parse access token", 190));
		} else {
			// as Graph does: the asked fields the user has (id and name when none is asked)
			for (String campo : parametros.getOrDefault("fields", "id,name").split(",")) {
				if (usuario.get(campo.trim()) != null) {
					resposta.addProperty(campo.trim(), usuario.get(campo.trim()));
				}
			}
		}
		byte[] corpo = resposta.toString().getBytes(StandardCharsets.UTF_8);
		troca.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		troca.sendResponseHeaders(status, corpo.length);
		try (OutputStream saida = troca.getResponseBody()) {
			saida.write(corpo);
		}
	}

	private static JsonObject erro(String mensagem, int codigo) {
		JsonObject erro = new JsonObject();
		erro.addProperty("message", mensagem);
		erro.addProperty("type", "OAuthException");
		erro.addProperty("code", codigo);
		return erro;
	}

	/** A self-signed X.509 v3 certificate (ECDSA with SHA-256) for the host, valid for a day, DER-encoded by hand. */
	private static X509Certificate certificado(String host, KeyPair chaves) throws Exception {
		byte[] algoritmo = der(0x30, der(0x06, bytes(0x2A, 0x86, 0x48, 0xCE, 0x3D, 0x04, 0x03, 0x02)));
		byte[] nome = der(0x30, der(0x31, der(0x30, der(0x06, bytes(0x55, 0x04, 0x03)), der(0x0C, host.getBytes(StandardCharsets.UTF_8)))));
		SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
		utc.setTimeZone(TimeZone.getTimeZone("UTC"));
		long agora = System.currentTimeMillis();
		byte[] validade = der(0x30, der(0x17, utc.format(new Date(agora - 3600000L)).getBytes(StandardCharsets.US_ASCII)),
				der(0x17, utc.format(new Date(agora + 86400000L)).getBytes(StandardCharsets.US_ASCII)));
		byte[] nomeAlternativo = der(0xA3, der(0x30, der(0x30, der(0x06, bytes(0x55, 0x1D, 0x11)),
				der(0x04, der(0x30, der(0x82, host.getBytes(StandardCharsets.US_ASCII)))))));
		byte[] corpo = der(0x30, der(0xA0, der(0x02, bytes(2))), der(0x02, bytes(1)), algoritmo, nome, validade, nome,
				chaves.getPublic().getEncoded(), nomeAlternativo);
		Signature assinatura = Signature.getInstance("SHA256withECDSA");
		assinatura.initSign(chaves.getPrivate());
		assinatura.update(corpo);
		byte[] certificado = der(0x30, corpo, algoritmo, der(0x03, bytes(0), assinatura.sign()));
		return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificado));
	}

	private static byte[] der(int tag, byte[]... partes) {
		ByteArrayOutputStream conteudo = new ByteArrayOutputStream();
		for (byte[] parte : partes) {
			conteudo.writeBytes(parte);
		}
		int n = conteudo.size();
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		saida.write(tag);
		if (n > 255) {
			saida.write(0x82);
			saida.write(n >> 8);
		} else if (n > 127) {
			saida.write(0x81);
		}
		saida.write(n);
		saida.writeBytes(conteudo.toByteArray());
		return saida.toByteArray();
	}

	private static byte[] bytes(int... valores) {
		byte[] b = new byte[valores.length];
		for (int i = 0; i < valores.length; i++) {
			b[i] = (byte) valores[i];
		}
		return b;
	}
}
