/*
 * Logs each request and response body passing through the chain as indented JSON, labelled with
 * the last path segment of the request. The a method decodes the request body as UTF-8, formats it
 * with formatJson, passes it to the chain object, then reads the whole response stream into text
 * and logs that as well. Logging runs in background AsyncTasks through logLongText, which splits
 * long text into pieces. Any exception is logged, and the method returns whatever response it had
 * obtained, which is null when the failure came before the chain call.
 */
package app.compra;

import android.os.AsyncTask;

import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import k8.h_2;
import k8.i_2;
import k8.k_2;
import k8.l_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestLogInterceptor implements k_2 {
    public RequestLogInterceptor() {
        new PersistenceService();
    }

    /**
     * Tries a JSON object first and falls back to an array. The object error is logged only when
     * the array parse succeeds; if both fail, the array's JSONException propagates.
     */
    private Object parseJson(String json) throws JSONException {
        try {
            return new JSONObject(String.valueOf(json));
        } catch (JSONException e) {
            JSONArray jSONArray = new JSONArray(json);
            RecargaLog.logging(RequestLogInterceptor.class.getSimpleName(),
                    android.support.v4.media.e_2.a("ERRO: ").append(e.getMessage()).toString(), e);
            return jSONArray;
        }
    }

    /**
     * Returns the text pretty-printed with four-space indentation. When parsing fails, the
     * exception message becomes the result, so a parse error with message M returns M; with no
     * message the result is Erro na leitura do json.
     */
    private String formatJson(String json) {
        Object parsed = null;
        String result;
        try {
            parsed = parseJson(json);
            result = "";
        } catch (JSONException e) {
            if (e.getMessage() != null) {
                result = e.getMessage();
            } else {
                result = "";
            }
            RecargaLog.logging(RequestLogInterceptor.class.getSimpleName(), result, null);
        }
        try {
            if (parsed instanceof JSONObject) {
                result = ((JSONObject) parsed).toString(4);
            }
            if (parsed instanceof JSONArray) {
                result = ((JSONArray) parsed).toString(4);
            } else if (result.equals("")) {
                result = "Erro na leitura do json";
            }
        } catch (JSONException e) {
            result = e.getMessage();
        }
        return result;
    }

    // Logs the text in the background, split into chunks of 50000 characters
    private void logLongText(String text) {
        new AsyncTask() {
            @Override
            protected final Object doInBackground(Object[] params) {
                String[] strArr = (String[]) params;
                // Each pass logs the first 50000 characters and stores the rest back in the array,
                // so a 120000-character text is logged as 50000, then 50000, then the last 20000.
                while (strArr[0].length() > 50000) {
                    RecargaLog.logging(RequestLogInterceptor.class.getSimpleName(), strArr[0].substring(0, 50000), null);
                    strArr[0] = strArr[0].substring(50000);
                }
                RecargaLog.logging(RequestLogInterceptor.class.getSimpleName(), strArr[0], null);
                return null;
            }
        }.execute(new String[]{text});
    }

    @Override
    public final l_2 a(h_2 request, byte[] body, i_2 chain) {
        l_2 response = null;
        RecargaLog.logging(RequestLogInterceptor.class.getSimpleName(), ">>> entering intercept", null);
        // The last segment after splitting on / labels the log lines, so a path ending in
        // /message/167 is logged as 167.
        String[] split = request.g().getRawPath().split("/");
        try {
            String endpoint = split[split.length - 1];
            logLongText(">>> Request " + endpoint + " = " + formatJson(new String(body, "UTF-8")));
            formatJson(new String(body, "UTF-8"));
            response = chain.a(request, body);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(response.a()));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
                // Each line read is followed by a single newline, including the last one, whatever
                // line break the response used.
                sb.append('\n');
            }
            // Integer division counts whole 50000-character chunks. Texts up to 549999 characters
            // give at most 10 and are logged; texts of 550000 or more are replaced by a notice.
            int length = sb.toString().length() / 50000;
            // Responses longer than ten chunks are not written to the log
            if (length > 10) {
                logLongText(">>> Response " + endpoint
                        + " : Log grande demais para ser exibido, ele pode ser encontrado no log da configuracao do servidor");
            } else {
                logLongText(">>> Response " + endpoint + " = " + formatJson(sb.toString()));
            }
            formatJson(sb.toString());
            RecargaLog.logging(RequestLogInterceptor.class.getSimpleName(), ">>> leaving intercept", null);
            return response;
        } catch (Exception e) {
            try {
                RecargaLog.logging(RequestLogInterceptor.class.getSimpleName(), "ERRO: " + e.getMessage(), e);
                e.getMessage();
            } catch (Throwable th) {
                // failures while logging are ignored
            }
        } catch (Throwable th) {
            // errors are swallowed; the response obtained so far is returned
        }
        return response;
    }
}
