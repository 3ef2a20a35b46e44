/*
 * Builds the four RECARGA_NFC server requests of the Prodata flow and sends each one on a
 * RestClientWS background task, whose result reaches the caller's CallbackTask. consultarChaves
 * and enviarAck fill the sequencing, terminal and identity fields themselves, while consultarSaldo
 * and vender send a caller-built request unchanged. The AplicacaoVO supplies the sequence number,
 * the TipoAplicacaoEnum supplies the application id, and the BaseApplication supplies the logged
 * user for the ack.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.scom.message.dto.prodata.ProdataAck_100Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataAck_100Response;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Response;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_111Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_111Response;
import br.com.solsaza.scom.message.dto.prodata.ProdataRecargaLista_112Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataRecargaLista_112Response;

public class ProdataService {

    /**
     * Each path ends in the message number of its DTO: 100 ack, 110 keys, 111 balance, 112 sale.
     */
    private static final String uriAckProdata = "/message/100";
    private static final String uriConsultarChaves = "/message/110";
    private static final String uriConsultarSaldo = "/message/111";
    private static final String uriVendaProdata = "/message/112";
    protected AplicacaoVO application;
    private BaseApplication mBaseApplication;
    private final TipoAplicacaoEnum app;

    public TipoAplicacaoEnum getApp() {
        return this.app;
    }

    public ProdataService(BaseApplication baseApplication, AplicacaoVO applicationVO, TipoAplicacaoEnum apl) {
        this.mBaseApplication = baseApplication;
        this.application = applicationVO;
        this.app = apl;
    }

    public void consultarChaves(String c1, String c4, short i, CallbackTask<ProdataPicRemoto_110Response> callbackTask, Context context) throws GenerateSignatureException {
        ProdataPicRemoto_110Request request = new ProdataPicRemoto_110Request(c1, c4, i);
        // The sequence number comes from the shared AplicacaoVO and id is derived from it, so
        // sequencial must be set before that call.
        request.sequencial = this.application.getSequencial();
        request.id = RechargeMobile.gcc(request.sequencial);
        request.idAplicacao = this.app.getIdAplicacao();
        request.codigoTerminal = SecurityRPC.gTC();
        RestClientWS<ProdataPicRemoto_110Response> requestWS = new RestClientWS<>(
                context, ProdataPicRemoto_110Response.class, request, uriConsultarChaves, TipoServidorEnum.RECARGA_NFC, callbackTask);

        // The request travels in the constructor, so the executor gets an empty array.
        // SERIAL_EXECUTOR runs these calls one at a time in submission order, together with any
        // other task queued on it.
        requestWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ProdataPicRemoto_110Request[]{});
    }

    public void consultarSaldo(ProdataPicRemoto_111Request request, CallbackTask<ProdataPicRemoto_111Response> callbackTask, Context context) throws GenerateSignatureException {
        // The caller must fill every field of the 111 request; nothing is added here.
        RestClientWS<ProdataPicRemoto_111Response> requestWS = new RestClientWS<>(
                context, ProdataPicRemoto_111Response.class, request, uriConsultarSaldo, TipoServidorEnum.RECARGA_NFC, callbackTask);

        requestWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ProdataPicRemoto_111Request[]{});
    }

    public void vender(ProdataRecargaLista_112Request request, CallbackTask<ProdataRecargaLista_112Response> callbackTask, Context context) throws GenerateSignatureException {
        // As in consultarSaldo, the 112 sale request is sent exactly as received.
        RestClientWS<ProdataRecargaLista_112Response> requestWS = new RestClientWS<>(
                context, ProdataRecargaLista_112Response.class, request, uriVendaProdata, TipoServidorEnum.RECARGA_NFC, callbackTask);

        requestWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ProdataRecargaLista_112Request[]{});
    }

    public void enviarAck(int codigoMensagemAnterior, int sequencial, int statusTransacao, String bufferPRODATAAck, CallbackTask<ProdataAck_100Response> callbackTask, Context context) throws GenerateSignatureException {
        ProdataAck_100Request request = new ProdataAck_100Request();
        // The message code is fixed at 100 to match uriAckProdata. The previous message code,
        // sequence number and status are the caller's values and are not read from AplicacaoVO.
        request.codigoMensagem = 100;
        request.codigoMensagemAnterior = codigoMensagemAnterior;
        request.statusTransacao = statusTransacao;
        request.sequencial = sequencial;
        request.codigoTerminal = SecurityRPC.gTC();
        request.bufferPRODATAAck = bufferPRODATAAck;
        request.id = RechargeMobile.getC2();
        // Requires a logged user in BaseApplication: getUsuarioVO() is dereferenced here, so a
        // null UsuarioVO throws NullPointerException before any request is sent.
        request.idEcomerceUsuario = this.mBaseApplication.getUsuarioVO().getUsuarioIdLogado();
        RestClientWS<ProdataAck_100Response> requestWS = new RestClientWS<>(
                context, ProdataAck_100Response.class, request, uriAckProdata, TipoServidorEnum.RECARGA_NFC, callbackTask);

        requestWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ProdataAck_100Request[]{});
    }

}
