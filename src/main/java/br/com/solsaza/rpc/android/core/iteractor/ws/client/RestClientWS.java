package br.com.solsaza.rpc.android.core.iteractor.ws.client;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoBoletoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPagoDepoisPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPixPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoTransfPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoGiftCardDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTelefoniaDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoZADTO;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoAmbienteEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.valvodex.model.util.EcommerceConstantes;

/**
 * Posts the request as JSON (Gson) to the server URL + path, with the app's HTTP header map, and
 * reads the reply as T. The callback hooks run on the UI thread: onSuccess with the reply, or
 * onError with the failure; onPostResponse after either. The base URL is the system property
 * rpc.server.url when set, else the production server of TipoAmbienteEnum.
 */
public class RestClientWS<T> extends AsyncTask<Object, Integer, T> {

    private static final String TAG = "RestClientWS";

    public static final String PROPRIEDADE_URL_SERVIDOR = "rpc.server.url";

    private static final int TIMEOUT = 30000;

    /** An order's product and payment come as the subtype their tipoProduto / tipoPagamento field names. */
    private static final Map<String, Class<?>> SUBTIPOS = new HashMap<>();
    static {
        SUBTIPOS.put(EcommerceConstantes.TIPO_TRANSPORTE_PRODUTO_DTO, ProdutoTransporteDTO.class);
        SUBTIPOS.put(EcommerceConstantes.TIPO_ZONA_AZUL_PRODUTO_DTO, ProdutoZADTO.class);
        SUBTIPOS.put(EcommerceConstantes.TIPO_TELEFONIA_PRODUTO_DTO, ProdutoTelefoniaDTO.class);
        SUBTIPOS.put(EcommerceConstantes.TIPO_GIFT_CARD_PRODUTO_DTO, ProdutoGiftCardDTO.class);
        SUBTIPOS.put(EcommerceConstantes.TIPO_BOLETO_PAGAMENTO_DTO, PagamentoBoletoPedidoDTO.class);
        SUBTIPOS.put(EcommerceConstantes.TIPO_CARTAO_PAGAMENTO_DTO, PagamentoCartaoPedidoDTO.class);
        SUBTIPOS.put(EcommerceConstantes.TIPO_PAGO_DEPOIS_PAGAMENTO_DTO, PagamentoPagoDepoisPedidoDTO.class);
        SUBTIPOS.put(EcommerceConstantes.TIPO_TRANSF_PAGAMENTO_DTO, PagamentoTransfPedidoDTO.class);
        SUBTIPOS.put(EcommerceConstantes.TIPO_PIX_PAGAMENTO_DTO, PagamentoPixPedidoDTO.class);
    }
    private static final JsonDeserializer<Object> POR_TIPO = (json, tipo, contexto) -> {
        JsonElement nome = json.getAsJsonObject().get(tipo == ProdutoDTO.class
                ? EcommerceConstantes.TIPO_BASE_PRODUTO_DTO : EcommerceConstantes.TIPO_BASE_PAGAMENTO_DTO);
        Class<?> subtipo = nome == null || nome.isJsonNull() ? null : SUBTIPOS.get(nome.getAsString());
        return new Gson().fromJson(json, subtipo != null ? subtipo : (Class<?>) tipo);
    };
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(ProdutoDTO.class, POR_TIPO)
            .registerTypeAdapter(PagamentoPedidoDTO.class, POR_TIPO).create();

    private final Class<T> classeResposta;
    private final String url;
    private final String json;
    private final Map<String, String> headers;
    private final CallbackTask<T> callback;
    private Throwable erro;

    public RestClientWS(Context context, Class<T> classeResposta, Object request, String path,
                        TipoServidorEnum tipoServidor, CallbackTask<T> callback) throws GenerateSignatureException {
        this.classeResposta = classeResposta;
        this.callback = callback;
        this.url = getUrlServidor() + path;
        this.json = new Gson().toJson(request);
        try {
            BaseApplication application = (BaseApplication) context.getApplicationContext();
            this.headers = RecargaUtils.getInstance().getMapHTTPHeaderData(application, tipoServidor == TipoServidorEnum.RECARGA_NFC);
        } catch (LinkageError e) {
            throw new GenerateSignatureException("Falha ao gerar a assinatura da requisição!", e);
        }
    }

    public static String getUrlServidor() {
        return System.getProperty(PROPRIEDADE_URL_SERVIDOR, TipoAmbienteEnum.PRODUCAO.getUrlServidor());
    }

    @Override
    protected void onPreExecute() {
        callback.onPreExecute();
    }

    @Override
    protected T doInBackground(Object... params) {
        HttpURLConnection connection = null;
        try {
            RecargaLog.logging(TAG, "POST " + url);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " em " + url);
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] bytes = new byte[4096];
                int lidos;
                while ((lidos = in.read(bytes)) != -1) {
                    buffer.write(bytes, 0, lidos);
                }
                body = buffer.toString(StandardCharsets.UTF_8.name());
            }
            return GSON.fromJson(body, classeResposta);
        } catch (Exception e) {
            erro = e;
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        callback.onProgress(values);
    }

    @Override
    protected void onPostExecute(T result) {
        try {
            if (erro == null) {
                callback.onSuccess(result);
            } else {
                RecargaLog.logging(TAG, "Falha na comunicação com " + url, erro);
                callback.onError(erro, result);
            }
        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        } finally {
            callback.onPostResponse();
        }
    }

    @Override
    protected void onCancelled(T result) {
        try {
            callback.onCancel(result);
        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }
    }
}
