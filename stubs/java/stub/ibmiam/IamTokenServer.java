// Stand-in for the IBM Cloud IAM token service (POST /identity/token, grant_type urn:ibm:params:oauth:grant-type:apikey
// or refresh_token) that the IBM COS SDK asks for a bearer token before it talks to object storage. Binds 127.0.0.1 on
// a free port; point com.ibm.cloud.objectstorage.SDKGlobalConfiguration.IAM_ENDPOINT at endpoint().
package stub.ibmiam;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Gives a one-hour token to a known API key (or to a refresh token it issued); answers 400 to anything else.
 */
public class IamTokenServer implements AutoCloseable {

	private final Set<String> apiKeys;
	private final Map<String, String> refreshTokens = new HashMap<>();
	private final HttpServer server;

	public IamTokenServer(Set<String> apiKeys) throws IOException {
		this.apiKeys = apiKeys;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/identity/token", this::token);
		server.start();
	}

	public String endpoint() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/identity/token";
	}

	private void token(HttpExchange ex) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String par : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] kv = par.split("=", 2);
			form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		String apiKey = "refresh_token".equals(form.get("grant_type")) ? refreshTokens.get(form.get("refresh_token"))
				: "urn:ibm:params:oauth:grant-type:apikey".equals(form.get("grant_type")) ? form.get("apikey") : null;
		String json;
		int status;
		if (apiKey != null && apiKeys.contains(apiKey)) {
			long agora = System.currentTimeMillis() / 1000;
			String refresh = "refresh-" + Integer.toHexString((apiKey + agora).hashCode());
			refreshTokens.put(refresh, apiKey);
			json = "{\"access_token\":\"iam-" + Integer.toHexString(apiKey.hashCode()) + "-" + agora + "\",\"refresh_token\":\"" + refresh
					+ "\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"expiration\":" + (agora + 3600) + "}";
			status = 200;
		} else {
			json = "{\"errorMessage\":\"Provided API key could not be found\"}";
			status = 400;
		}
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
