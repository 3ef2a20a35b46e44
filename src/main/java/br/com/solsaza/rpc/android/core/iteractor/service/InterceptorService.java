/*
 * Spring HTTP client interceptor that logs each exchange. It logs the request body, runs the
 * request, reads the whole response body and logs it, pretty-printing JSON with a 4-space indent.
 * Logcat output goes through showLogCat, which writes on a background AsyncTask in chunks of
 * LOGCAT_MAX_LENGTH characters.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.os.AsyncTask;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class InterceptorService implements ClientHttpRequestInterceptor {

    private static final String COOKIE_STORE = "cookieStore";
    private static final String SET_COOKIE = "set-cookie";
    private static final String COOKIE = "cookie";
    private static final String TAG = "InterceptorService";
    private BaseApplication application;
    /**
     * Chunk size used by showLogCat, and the unit of the response-size check in intercept.
     */
    private int LOGCAT_MAX_LENGTH = 50_000;
    PersistenceService persistenceService;

    public InterceptorService() {
        this.application = application;
        this.persistenceService = new PersistenceService();
    }

    @Override
    public ClientHttpResponse intercept(
            HttpRequest request, byte[] body, ClientHttpRequestExecution execution) {

        RecargaLog.logging(this.getClass().getSimpleName(), ">>> entering intercept", null);
        ClientHttpResponse response = null;
        StringBuilder sb = new StringBuilder();
        // Only the last path segment labels the log lines; for example,
        // /config/inicializarAplicacaoVT logs as inicializarAplicacaoVT.
        String[] segs = request.getURI().getRawPath().split("/");
        try {
            String uri = segs[segs.length - 1];
            showLogCat(">>> Request " + uri + " = " + loggerJsonByte(body));
            sb.append("\n\n>>> Request " + uri + " = \n" + loggerJsonByte(body));
            // Any exception from executing the request or from logging is logged and not rethrown;
            // if execute itself failed, the method returns null.
            response = execution.execute(request, body);
            BufferedReader br = new BufferedReader(new InputStreamReader(response.getBody()));
            String line;
            StringBuilder sbResponse = new StringBuilder();
            while ((line = br.readLine()) != null) {
                sbResponse.append(line).append('\n');
            }

            // Integer division: a 600,000-character response gives 12 parts and is not sent to
            // logcat, while a 500,000-character one gives 10 and is logged in 50,000-character
            // chunks.
            int parts = sbResponse.toString().length() / LOGCAT_MAX_LENGTH;
            if (parts > 10) {
                showLogCat(">>> Response " + uri + " : Log grande demais para ser exibido, ele pode ser encontrado no log da configuracao do servidor");
            } else {
                showLogCat(">>> Response " + uri + " = " + loggerJsonString(sbResponse.toString()));
            }

            sb.append("\n\n>>> Response " + uri + " = \n" + loggerJsonString(sbResponse.toString()));

            RecargaLog.logging(this.getClass().getSimpleName(), ">>> leaving intercept", null);

        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            sb.append("\n\n>>>Exception = \n" + e.getMessage());

        }
        return response;
    }

    /**
     * Tries a JSON object first and then a JSON array; if the array parse fails too, its
     * JSONException propagates to the caller.
     */
    private Object getJsonObject(String strCadeira) throws JSONException {
        try {
            return new JSONObject(String.valueOf(strCadeira));
        } catch (JSONException e) {
            JSONArray jsonArray = new JSONArray(strCadeira);
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            return jsonArray;
        }
    }

    private String loggerJsonByte(byte[] response) throws UnsupportedEncodingException {

        String jsonString = new String(response, "UTF-8");

        return loggerJsonString(jsonString);
    }

    /**
     * Returns the pretty-printed JSON when parsing succeeds; otherwise it returns the parser's
     * error message, or "Erro na leitura do json" when that message is empty.
     */
    private String loggerJsonString(String jsonString) {
        Object obj;
        String erro = "";
        try {
            obj = getJsonObject(jsonString);
        } catch (JSONException e) {
            erro = (e.getMessage() != null)
                    ? e.getMessage() : "";

            RecargaLog.logging(TAG, erro, null);
            obj = null;
        }

        try {
            if (obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                erro = jsonObject.toString(4);
            }

            if (obj instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) obj;
                erro = jsonArray.toString(4);
            } else if (erro.equals("")) {
                erro = "Erro na leitura do json";
            }

        } catch (JSONException e) {
            erro = e.getMessage();
        }

        return erro;
    }

    private void showLogCat(String text) {
        // Each call starts its own AsyncTask; the loop cuts off the first 50,000 characters until
        // the rest fits, so 120,000 characters are logged as 50,000, 50,000 and 20,000.
        new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... strings) {

                while (strings[0].length() > LOGCAT_MAX_LENGTH) {
                    RecargaLog.logging(TAG, strings[0].substring(0, LOGCAT_MAX_LENGTH), null);
                    strings[0] = strings[0].substring(LOGCAT_MAX_LENGTH);
                }

                RecargaLog.logging(TAG, strings[0], null);
                return null;
            }
        }.execute(text);
    }
}
