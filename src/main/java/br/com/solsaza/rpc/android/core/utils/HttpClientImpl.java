/*
 * Implements Http with Apache HttpClient. downloadArquivo and downloadImagem send GET requests,
 * while doPost and both doPostBytes overloads go through getBytes, which sends a form-encoded
 * POST. Every request carries a Cookie header setting APP_SYSTEM_NUMBER to the id given at
 * construction. When compression was requested, the POST methods ask for gzip and getBytes unwraps
 * a gzip-encoded body. Each call builds its own DefaultHttpClient and reads the whole body into
 * memory; failures are logged under CATEGORIA and become a null return instead of an exception.
 */
package br.com.solsaza.rpc.android.core.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Baixa arquivos do servidor usando a biblioteca {@code httpClient}, do Projeto Jakarta Apache
 */
public class HttpClientImpl extends Http {

    /**
     * Log category for every message this class writes.
     */
    private final String CATEGORIA = "livro";

    /** Usado no cabeçalho da requisição para identificar o acesso */
    private Object appNumberId;

    /**
     * Set once from a primitive, so it is never null; only the POST methods read it.
     */
    private final Boolean compress;

    public HttpClientImpl(final String appNumberId, boolean compress) {
        this.appNumberId = appNumberId;
        this.compress = compress;
    }

    /**
     * Returns the body decoded with the platform default charset, or null when there is no entity
     * or any step throws. The status line is only logged, so the body of an error response is
     * returned the same way as a success.
     */
    @Override
    public final String downloadArquivo(String url) {

        String content = null;

        try {
            DefaultHttpClient client = new DefaultHttpClient();

            HttpGet getRequest = new HttpGet(url);
            getRequest.addHeader("Cookie", APP_SYSTEM_NUMBER + "=" + appNumberId);

            RecargaLog.logging(CATEGORIA, "request " + getRequest.getURI(), null);
            HttpResponse response = client.execute(getRequest);

            RecargaLog.logging(CATEGORIA, "----------------------------------------", null);
            RecargaLog.logging(CATEGORIA, String.valueOf(response.getStatusLine()), null);
            RecargaLog.logging(CATEGORIA, "----------------------------------------", null);

            HttpEntity entity = response.getEntity();
            if (entity != null) {
                RecargaLog.logging(CATEGORIA, "Lendo resposta", null);
                content = readString(entity.getContent());
            }

        } catch (Exception e) {
            RecargaLog.logging(CATEGORIA, e.getMessage(), e);
        }

        return content;
    }

    /**
     * Same GET flow as downloadArquivo but keeps the raw bytes; no accept-encoding is sent and no
     * gzip unwrapping is done on this path.
     */
    @Override
    public final byte[] downloadImagem(String url) {

        byte[] content = null;

        try {
            DefaultHttpClient client = new DefaultHttpClient();

            HttpGet getRequest = new HttpGet(url);
            getRequest.addHeader("Cookie", APP_SYSTEM_NUMBER + "=" + appNumberId);
            RecargaLog.logging(CATEGORIA, "request " + getRequest.getURI(), null);

            HttpResponse response = client.execute(getRequest);

            RecargaLog.logging(CATEGORIA, "----------------------------------------", null);
            RecargaLog.logging(CATEGORIA, String.valueOf(response.getStatusLine()), null);
            RecargaLog.logging(CATEGORIA, "----------------------------------------", null);

            HttpEntity entity = response.getEntity();
            if (entity != null) {
                RecargaLog.logging(CATEGORIA, "Lendo resposta...", null);

                content = readBytes(entity.getContent());
                // Concatenating a byte array into a string logs its type and identity hash, not
                // its contents.
                RecargaLog.logging(CATEGORIA, "Resposta: " + content, null);
            }
        } catch (Exception e) {
            RecargaLog.logging(CATEGORIA, e.getMessage(), e);
        }

        return content;
    }

    /**
     * Decodes the bytes from getBytes with the platform default charset. Null comes back both for
     * a response with no entity and for any exception, which is logged.
     */
    @Override
    public final String doPost(final String url, final Map parametros) throws IOException {

        String content = null;

        try {

            byte[] response;
            // With compression on, the only extra header is accept-encoding: gzip; getBytes then
            // unwraps the body if the server answers with gzip.
            if(compress) {
                Map<String, String> headers = new HashMap<>();
                headers.put("accept-encoding", "gzip");
                response = this.getBytes(url, parametros, headers);
            }else {
                response = this.getBytes(url, parametros, null);
            }

            if(response == null){
                return null;
            }else{
                content = new String(response);
            }

        } catch (Exception e) {

            RecargaLog.logging(CATEGORIA, e.getMessage(), e);

        }

        return content;
    }

    /**
     * Posts to url with the Cookie header, then any extra headers, then the parameters as a UTF-8
     * form body. It returns the body bytes, or null when the response has no entity. Exceptions
     * propagate to the caller, and the finally block shuts down the connection manager so the
     * per-call client releases its connections.
     */
    private byte[] getBytes(String url, Map<String,String> parametros, Map<String, String> headers) throws IOException {

        DefaultHttpClient client = null;

        try {
            client = new DefaultHttpClient();

            HttpPost request = new HttpPost(url);
            request.addHeader("Cookie", APP_SYSTEM_NUMBER + "=" + appNumberId);
            RecargaLog.logging(CATEGORIA, "HttpClient.post " + request.getURI(), null);

            // Extra headers are set after the Cookie; setHeader replaces any earlier header of the
            // same name.
            if(headers != null){
                for(Map.Entry<String, String> entry : headers.entrySet()){//insere os headers
                    request.setHeader(entry.getKey(), entry.getValue());
                }
            }

            List<NameValuePair> params = getParams(parametros);
            // A map {a=1, b=x y} becomes the body a=1&b=x+y, with pairs in the map's iteration
            // order.
            request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));

            RecargaLog.logging(CATEGORIA, "HttpClient.params " + params, null);

            HttpResponse response = client.execute(request);

            RecargaLog.logging(CATEGORIA, "----------------------------------------", null);
            RecargaLog.logging(CATEGORIA, String.valueOf(response.getStatusLine()), null);
            RecargaLog.logging(CATEGORIA, "----------------------------------------", null);

            HttpEntity entity = response.getEntity();

            if(entity != null){
                InputStream is = entity.getContent();

                String contentEncoding = null;
                // Only a Content-Encoding of exactly gzip triggers decompression; any other value,
                // or none, leaves the stream unchanged.
                if(entity.getContentEncoding()!=null)
                    contentEncoding = entity.getContentEncoding().getValue();

                if("gzip".equals(contentEncoding))
                    is = new GZIPInputStream(is);

                return readBytes(is);
            }
        } finally {
            client.getConnectionManager().shutdown();
        }

        return null;

    }

    /**
     * Copies the whole stream into memory in chunks of up to 1024 bytes until read returns -1 at
     * end of stream. Only the ByteArrayOutputStream is closed here; the input stream is left to
     * the caller.
     */
    private byte[] readBytes(InputStream input) throws IOException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {

            byte[] buffer = new byte[1024];

            int c;

            while ((c = input.read(buffer)) > 0) {
                bos.write(buffer, 0, c);
            }

            return bos.toByteArray();

        } finally {
            bos.close();
        }
    }

    /** Lê um InputStream, e o transforma em uma String, com a codificação padrão do SO */
    private String readString(InputStream input) throws IOException {
        byte[] bytes = readBytes(input);

        String content = new String(bytes);

        return content;
    }

    /**
     * Turns each entry into a name/value pair, converting values with String.valueOf, so a null
     * value becomes the text "null". Keys must be Strings, since the raw map's key set is iterated
     * as String. A null or empty map gives null, not an empty list.
     */
    private List<NameValuePair> getParams(Map parametros) throws IOException {

        if ((parametros == null) || (parametros.size() == 0)) {

            return null;

        } else {

            List<NameValuePair> params = new ArrayList<>();

            Set<String> keySet = parametros.keySet();

            for (String key : keySet) {

                Object value = parametros.get(key);

                params.add(new BasicNameValuePair(key, String.valueOf(value)));

            }
            return params;
        }
    }

    /**
     * Sends the same request as doPost but returns the raw bytes, already unwrapped from gzip when
     * the server compressed them. It returns null on a missing entity or on any logged exception.
     */
    @Override
    public byte[] doPostBytes(String url, Map parametros) throws IOException {

        byte[] content = null;

        try {

            if(compress) {
                Map<String, String> headers = new HashMap<>();
                headers.put("accept-encoding", "gzip");
                content = this.getBytes(url, parametros, headers);
            }else {
                content = this.getBytes(url, parametros, null);
            }

        } catch (Exception e) {
            RecargaLog.logging(CATEGORIA, e.getMessage(), e);
        }

        if (content == null) {
            return null;
        }

        return content;
    }

    /**
     * Sends exactly the same request as the two-argument doPostBytes and returns its result in the
     * same way.
     */
    public byte[] doPostBytes(String url, Map parametros, byte[] atualizacao) throws IOException {

        byte[] content = null;

        try {

            if(compress) {
                Map<String, String> headers = new HashMap<>();
                headers.put("accept-encoding", "gzip");
                content = this.getBytes(url, parametros, headers);
            }else {
                content = this.getBytes(url, parametros, null);
            }

        } catch (Exception e) {
            RecargaLog.logging(CATEGORIA, e.getMessage(), e);
        }

        if (content == null) {
            return null;
        }

        return content;
    }
}
