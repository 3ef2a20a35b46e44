/*
 * Gathers the app's NFC plumbing: checking whether the device and a tag support NFC and MIFARE
 * Classic, registering an activity for foreground tag dispatch, and sending recharge, key and
 * acknowledgement messages to the servers asynchronously through RestClientWS and
 * TemplateRestClientWS. Results arrive through CallbackTask objects rather than return values.
 * Transactions and pending ack sequentials are kept locally through RecargaDao, and the NFC status
 * and a RESOLVENDO_PENDENCIA flag are stored as preferences. fecharPendencias and the callback
 * from responseFechamentoPendencias share that flag, so only one pending-closure round runs at a
 * time: the first sets it, and either fecharPendencias or the callback clears it.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.AsyncTask;
import android.os.Build;

import java.util.List;

import br.com.solsaza.ecommerce.dto.ContratoFaculdadeDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidarRecargaNFCNoOnibusRequest;
import br.com.solsaza.recarganfc.dto.config.FechamentoPendencia_18Request;
import br.com.solsaza.recarganfc.dto.config.FechamentoPendencia_18Response;
import br.com.solsaza.recarganfc.dto.protocol.Ack_10Request;
import br.com.solsaza.recarganfc.dto.protocol.Ack_10Response;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.dto.RequestConsultaPedidoEcommerceDTO;
import br.com.solsaza.rpc.android.core.data.enums.StatusNFCEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.domain.Transacao;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.RecargaDao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.RecargaDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.TemplateRestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Response;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_ChavesResponse;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_DadosRequest;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_DadosResponse;
import br.com.solsaza.scom.message.dto.sptrans.ConsultaChavesV2_164Request;
import br.com.solsaza.scom.message.dto.sptrans.LogConsultaSaldoNFCRequest;
import br.com.solsaza.scom.message.dto.sptrans.LogConsultaSaldoNFCResponse;
import br.com.solsaza.scom.message.dto.sptrans.NfcResponse;
import br.com.solsaza.scom.message.dto.sptrans.RecargaSptransBUMensal_153Request;
import br.com.solsaza.scom.message.dto.sptrans.RecargaSptrans_167Request;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class NFCService {

    private String TAG = getClass().getSimpleName();
    /**
     * Path of message 110, used only by execute110Async; the other message methods take a literal
     * or caller-supplied path.
     */
    private static final String uriConsultarChaves = "/message/110";
    /**
     * Shared instance used by fecharPendencias and the callbacks from responseFechamentoPendencias
     * to read and reset the RESOLVENDO_PENDENCIA flag; the status methods create a fresh
     * PersistenceService per call instead.
     */
    private PersistenceService persistenceService = new PersistenceService();
    private BaseApplication mBaseApplication;
    private RecargaDao recargaDao;
    /**
     * Captured once in the constructor; fechamentoPendencia reads the sequencial from this object,
     * so if the application later holds a different AplicacaoVO this field still points to the old
     * one.
     */
    private AplicacaoVO mAplicacaoVO;

    public NFCService(BaseApplication baseApplicationActivity) {
        this.mBaseApplication = baseApplicationActivity;
        this.mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        recargaDao = RecargaDaoImpl.getInstance(mBaseApplication);
    }


    /**
     * The request reaches RestClientWS through its constructor, so execute gets an empty parameter
     * array; SERIAL_EXECUTOR runs the task after any AsyncTask already queued there. A
     * GenerateSignatureException from building the client reaches the caller and nothing is sent.
     */
    public void executeAssinatura(RequestConsultaPedidoEcommerceDTO consultaPedidoEcommerceDTO, Context context, CallbackTask<ContratoFaculdadeDTO> callbackTask) throws GenerateSignatureException {

        RestClientWS contratoAssinturaWS = new
                RestClientWS<>(context, ContratoFaculdadeDTO.class, consultaPedidoEcommerceDTO,
                "/pedido/contratoCurso", TipoServidorEnum.MOBILE_SERVER, callbackTask);
        contratoAssinturaWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestConsultaPedidoEcommerceDTO[0]);
    }


    /**
     * Unlike executeAssinatura, a GenerateSignatureException here is only logged, so the task is
     * never started and the caller sees no exception.
     */
    public void executeLogConsulta(String uri, LogConsultaSaldoNFCRequest logConsultaSaldoNFCRequest, CallbackTask<LogConsultaSaldoNFCResponse> callbackTask) {
        try {
            RestClientWS scomWS = new
                    RestClientWS<>(mBaseApplication, LogConsultaSaldoNFCResponse.class, logConsultaSaldoNFCRequest,
                    uri, TipoServidorEnum.RECARGA_NFC, callbackTask);
            scomWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new LogConsultaSaldoNFCRequest[0]);
        } catch (GenerateSignatureException ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);
        }
    }

    /**
     * This method and the message methods below each build a new TemplateRestClientWS and send the
     * request to the RECARGA_NFC server, mapping the reply onto the given response class; the
     * method returns at once and the outcome reaches callbackTask.
     */
    public void executeConsultaChavesAsync(ProdataPicRemoto_110Request req, CallbackTask<ProdataPicRemoto_ChavesResponse> callbackTask) {
        TemplateRestClientWS<ProdataPicRemoto_ChavesResponse> templateRestClientWS = new TemplateRestClientWS<>();
        templateRestClientWS.executeScomMessage(mBaseApplication, TipoServidorEnum.RECARGA_NFC, "/message/consultaChavesCartao", req, ProdataPicRemoto_ChavesResponse.class, callbackTask);
    }

    public void executeConsultaDadosCartaoProdataNFCAsync(ProdataPicRemoto_DadosRequest prodataPicRemoto_dadosRequest, CallbackTask<ProdataPicRemoto_DadosResponse> callbackTask) {
        TemplateRestClientWS<ProdataPicRemoto_DadosResponse> templateRestClientWS = new TemplateRestClientWS<>();
        templateRestClientWS.executeScomMessage(mBaseApplication, TipoServidorEnum.RECARGA_NFC, "/message/consultaDadosCartaoProdataNFC", prodataPicRemoto_dadosRequest, ProdataPicRemoto_DadosResponse.class, callbackTask);
    }

    public void execute110Async(ProdataPicRemoto_110Request req, CallbackTask<ProdataPicRemoto_110Response> callbackTask) {
        TemplateRestClientWS<ProdataPicRemoto_110Response> templateRestClientWS = new TemplateRestClientWS<>();
        templateRestClientWS.executeScomMessage(mBaseApplication, TipoServidorEnum.RECARGA_NFC, uriConsultarChaves, req, ProdataPicRemoto_110Response.class, callbackTask);
    }

    /**
     * Same steps as execute110Async, but the caller chooses the path; execute153Async,
     * execute167Async, ackSptransAsync and execute18Async differ only in their request and
     * response types.
     */
    public void execute164Async(String uri, ConsultaChavesV2_164Request req, CallbackTask<NfcResponse> callbackTask) {
        TemplateRestClientWS<NfcResponse> templateRestClientWS = new TemplateRestClientWS<>();
        templateRestClientWS.executeScomMessage(mBaseApplication, TipoServidorEnum.RECARGA_NFC, uri, req, NfcResponse.class, callbackTask);
    }


    public void execute153Async(String uri, RecargaSptransBUMensal_153Request req, CallbackTask<NfcResponse> callbackTask) {
        TemplateRestClientWS<NfcResponse> templateRestClientWS = new TemplateRestClientWS<>();
        templateRestClientWS.executeScomMessage(mBaseApplication, TipoServidorEnum.RECARGA_NFC, uri, req, NfcResponse.class, callbackTask);
    }


    public void execute167Async(String uri, RecargaSptrans_167Request req, CallbackTask<NfcResponse> callbackTask) {
        TemplateRestClientWS<NfcResponse> templateRestClientWS = new TemplateRestClientWS<>();
        templateRestClientWS.executeScomMessage(mBaseApplication, TipoServidorEnum.RECARGA_NFC, uri, req, NfcResponse.class, callbackTask);
    }


    public void ackSptransAsync(String url, Ack_10Request req, CallbackTask<Ack_10Response> callbackTask) {
        TemplateRestClientWS<Ack_10Response> templateRestClientWS = new TemplateRestClientWS<>();
        templateRestClientWS.executeScomMessage(mBaseApplication, TipoServidorEnum.RECARGA_NFC, url, req, Ack_10Response.class, callbackTask);
    }


    public void execute18Async(String uri, FechamentoPendencia_18Request req, CallbackTask<FechamentoPendencia_18Response> callbackTask) {
        TemplateRestClientWS<FechamentoPendencia_18Response> templateRestClientWS = new TemplateRestClientWS<>();
        templateRestClientWS.executeScomMessage(mBaseApplication, TipoServidorEnum.RECARGA_NFC, uri, req, FechamentoPendencia_18Response.class, callbackTask);
    }



    /**
     * Looks the transaction up by terminal code and sequencial; when none exists nothing is
     * written, and a DAOException is only printed, so the caller cannot tell whether the update
     * happened. updateTransacaoStatus and updateTransacaoCriptograma below follow the same steps
     * for their own field.
     */
    public void updateTransacaoBuffer(int codigoTerminal, int sequencial, String bufferAck) {

        Transacao transacao = recargaDao.getTransacao(codigoTerminal, sequencial);
        if (transacao != null) {
            transacao.setBufferAck(bufferAck);
            try {
                recargaDao.updateTransacaoBufferAck(transacao);
            } catch (DAOException e) {
                e.printStackTrace();
            }
        }
    }

    public void updateTransacaoStatus(int codigoTerminal, int sequencial, int status) {

        Transacao transacao = recargaDao.getTransacao(codigoTerminal, sequencial);

        if (transacao != null) {
            transacao.setStatus(status);
            try {
                recargaDao.updateTransacaoStatus(transacao);
            } catch (DAOException e) {
                e.printStackTrace();
            }
        }
    }

    public void updateTransacaoCriptograma(int codigoTerminal, int sequencial, String criptograma) {

        Transacao transacao = recargaDao.getTransacao(codigoTerminal, sequencial);

        if (transacao != null) {
            transacao.setCriptograma(criptograma);
            try {
                recargaDao.updateTransacaoCriptograma(transacao);
            } catch (DAOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Stores the status id under STATUS_NFC, the key getStatusNFC reads; on a PersistenceException
     * it is logged and the previous value stays.
     */
    public void persistStatusNFC(StatusNFCEnum status) {
        try {
            new PersistenceService().setPreferences("STATUS_NFC", status.getId());

        } catch (PersistenceException ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);
        }

    }

    //Guarda se o NFC esta ativo ou não para mostrar no menu
    public void persistStatusNFcMenuMais(Boolean statusNfc) {
        mBaseApplication.setFlagNfcEnableMenuMais(statusNfc);
    }

    /**
     * Falls back to NFC_TESTE when nothing is stored and also when reading or parsing fails,
     * because the generic catch takes a NumberFormatException from a non-numeric stored value too.
     */
    public StatusNFCEnum getStatusNFC() {
        PersistenceService persistenceService = new PersistenceService();

        try {
            Object obj = persistenceService.getObjectPreference("STATUS_NFC");

            if (obj == null) {
                RecargaLog.logging(TAG, "Nenhum registro de status armazenado", null);
                return StatusNFCEnum.NFC_TESTE;
            } else {

                String status = obj.toString();
                StatusNFCEnum statusNFC = status == null ? StatusNFCEnum.NFC_TESTE : StatusNFCEnum.getStatus(Integer.parseInt(status));

                // Writes the value just read back under the same key, so every status query also
                // performs a preference write.
                persistStatusNFC(statusNFC);
                return statusNFC;


            }

        } catch (Exception ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);
            return StatusNFCEnum.NFC_TESTE;
        }
    }

    public boolean isMifareClassic() {
        PackageManager packageManager = mBaseApplication.getPackageManager();
        return packageManager.hasSystemFeature("com.nxp.mifare");
    }

    /**
     * A tag listing the MifareClassic technology returns true at once; otherwise the answer falls
     * back to whether the device declares the com.nxp.mifare feature, so on such a device any tag
     * is reported as MIFARE Classic.
     */
    public boolean isMifareClassic(Tag tag) {
        for (String tech : tag.getTechList()) {
            if (MifareClassic.class.getName().equalsIgnoreCase(tech)) {
                return true;
            }
        }

        if (!isMifareClassic()) {
            return false;
        }

        return true;
    }

    /**
     * True for any of the three NFC discovery actions; a null action makes every equals return
     * false.
     */
    public boolean isNfcAction(Intent intent) {
        String action = intent.getAction();

        return NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) ||
                NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) ||
                NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action);
    }


    /**
     * Does nothing on a device without an NFC adapter. Android requires foreground dispatch to be
     * enabled while the activity is in the foreground, for example from onResume, and matched by
     * nfcDisable.
     */
    public void nfcEnable(Activity activity) {
        if (possuiNFC()) {
            try {
                NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);

                if (mNfcAdapter != null) {
                    // Both branches build the same intent back to this activity class with
                    // SINGLE_TOP, so a scanned tag reaches the running instance through
                    // onNewIntent instead of starting a new one; FLAG_MUTABLE lets the system add
                    // the tag extras, and from API 31 a mutability flag must be given.
                    PendingIntent onNewIntent = null;
                    if (Build.VERSION.SDK_INT >= 31) {
                        onNewIntent = PendingIntent.getActivity(
                                activity, 0, new Intent(activity, activity.getClass())
                                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
                    } else {
                        onNewIntent = PendingIntent.getActivity(
                                activity, 0, new Intent(activity, activity.getClass())
                                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
                    }

                    // Null intent filters and tech lists make this activity receive every
                    // discovered tag while it is in the foreground.
                    mNfcAdapter.enableForegroundDispatch(activity, onNewIntent, null,

                            null);
                }
            } catch (Exception ex) {
                RecargaLog.logging(TAG, ex.getMessage(), ex);
            }
        }
    }

    /**
     * Registers the same foreground dispatch as nfcEnable, without the possuiNFC check; a missing
     * adapter is handled by the null test and any other failure is logged.
     */
    public void desabilitarNfc(Activity activity) {
        try {
            NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);

            if (mNfcAdapter != null) {
                PendingIntent onNewIntent = null;
                if (Build.VERSION.SDK_INT >= 31) {
                    onNewIntent = PendingIntent.getActivity(
                            activity, 0, new Intent(activity, activity.getClass())
                                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
                } else {
                    onNewIntent = PendingIntent.getActivity(
                            activity, 0, new Intent(activity, activity.getClass())
                                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
                }

                mNfcAdapter.enableForegroundDispatch(activity, onNewIntent, null,

                        null);
            }
        } catch (Exception ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);
        }
    }

    /**
     * Removes the foreground dispatch set by nfcEnable; Android expects this before the activity
     * leaves the foreground, for example in onPause.
     */
    public void nfcDisable(Activity activity) {
        if (possuiNFC()) {
            try {
                NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);

                if (mNfcAdapter != null) {
                    mNfcAdapter.disableForegroundDispatch(activity);
                }
            } catch (Exception ex) {
                RecargaLog.logging(TAG, ex.getMessage(), ex);
            }
        }
    }


    /**
     * A null default adapter means the device has no NFC hardware; the other NFC checks build on
     * this one.
     */
    public boolean possuiNFC() {

        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(mBaseApplication);

        return defaultAdapter != null;
    }

    /**
     * Reports only whether the NFC radio is switched on; false when there is no adapter.
     */
    public boolean isNfcLigadoHardware() {
        boolean nfcLigado = false;

        if (possuiNFC()) {
            NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(mBaseApplication);
            nfcLigado = defaultAdapter.isEnabled();
        }

       return nfcLigado;
    }


    /**
     * Also requires the stored status not to be SEM_NFC; short-circuiting means getStatusNFC, with
     * its preference write, runs only when the adapter exists and the radio is on.
     */
    public boolean isNfcLigado() {
        return possuiNFC() && NfcAdapter.getDefaultAdapter(mBaseApplication).isEnabled() && !getStatusNFC().equals(StatusNFCEnum.SEM_NFC);
    }

    /**
     * Needs NFC on, the NfcVO to allow credit validation and the application type to allow
     * recharge validation; isPossuiFuncaoValidarNoOnibus adds the bus check on top.
     */
    public boolean isPossuiFuncaoValidarRecarga() {
        return isNfcLigado() &&
                mBaseApplication.getNfcVO().isPermiteValidarCredito() &&
                mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum().isPermiteValidarRecarga();
    }

    public boolean isPossuiFuncaoValidarNoOnibus() {
        return isPossuiFuncaoValidarRecarga() &&
                mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum().isValidaOnibus();
    }



    /**
     * Sends closure message 18 for the sequencial held in the stored AplicacaoVO, with an id
     * computed by RechargeMobile.gccR from that sequencial; the reply goes to
     * responseFechamentoPendencias, which clears the RESOLVENDO_PENDENCIA flag set by
     * fecharPendencias.
     */
    public void fechamentoPendencia() {
        FechamentoPendencia_18Request request = new FechamentoPendencia_18Request();

        request.sequencial = mAplicacaoVO.getSequencial();
        request.id = RechargeMobile.gccR(request.sequencial);

        execute18Async("/message/18", request, responseFechamentoPendencias());
    }

    /**
     * A DAOException is only printed, so a failed insert is invisible to the caller.
     */
    public void insertTransacao(Transacao transacao) {
        try {
            recargaDao.insertTransacao(transacao);
        } catch (DAOException e) {
            e.printStackTrace();
        }
    }

    public void processaInbox() {

    }

    /**
     * Builds a new callback on each call; both its paths end by resetting RESOLVENDO_PENDENCIA.
     */
    public CallbackTask<FechamentoPendencia_18Response> responseFechamentoPendencias() {
        return new CallbackTaskAdapter<FechamentoPendencia_18Response>() {
            @Override
            public void onSuccess(FechamentoPendencia_18Response e) throws RecargaException, GenerateSignatureException {
                super.onSuccess(e);

                // On status 0 all local pendencias and transactions are deleted; on any other
                // status each sequencial in acksPendentes is stored as a pendencia for the next
                // fecharPendencias to resend.
                if (e.respostaMensagem.statusTransacao == 0) {
                    recargaDao.deleteAllPendencia();
                    recargaDao.deleteAllTransacao();
                } else {
                    for (FechamentoPendencia_18Response.FechamentoPendenciaAcks_18Response fec : e.respostaMensagem.acksPendentes) {
                        try {
                            // Insert failures are swallowed per item, so one failing sequencial
                            // does not stop the rest from being stored.
                            recargaDao.insertPendencia(fec.sequencialPendente);
                        } catch (DAOException ex) {
                        }
                    }
                }
                // Clearing the flag on success as well as on error lets the next fecharPendencias
                // run again.
                try {
                    persistenceService.setPreferences("RESOLVENDO_PENDENCIA", false);
                } catch (PersistenceException e1) {
                }
            }

            @Override
            public void onError(Throwable e, FechamentoPendencia_18Response e1) {
                // An error response may still carry pending acks; they are stored only when the
                // response, its message and a non-empty list are all present.
                if (e1 != null &&
                        e1.respostaMensagem != null &&
                        e1.respostaMensagem.acksPendentes != null && e1.respostaMensagem.acksPendentes.size() > 0) {
                    for (FechamentoPendencia_18Response.FechamentoPendenciaAcks_18Response fec : e1.respostaMensagem.acksPendentes) {
                        try {
                            recargaDao.insertPendencia(fec.sequencialPendente);
                        } catch (DAOException ex) {
                        }
                    }
                }

                try {
                    persistenceService.setPreferences("RESOLVENDO_PENDENCIA", false);
                } catch (PersistenceException e2) {
                }
            }
        };
    }

    /**
     * Builds ack message 10 for a previous message, taking the terminal code from
     * SecurityRPC.gTC() and putting the criptograma in the id field, then sends it to /message/10.
     */
    public void enviarAck(int codigoMensagemAnterior, int sequencial, int statusTransacao, String criptograma, CallbackTask<Ack_10Response> callbackTask) {
        Ack_10Request ack = new Ack_10Request();

        ack.codigoMensagem = 10;
        ack.codigoMensagemAnterior = codigoMensagemAnterior;
        ack.statusTransacao = statusTransacao;
        ack.sequencial = sequencial;
        ack.codigoTerminal = SecurityRPC.gTC();
        ack.id = criptograma;

        ackSptransAsync("/message/10", ack, callbackTask);
    }

    /**
     * Resends the acks for every stored pendencia, then decides whether to request closure.
     * RESOLVENDO_PENDENCIA acts as a guard: the body runs only when the preference is absent or
     * not TRUE, and it is set before any work so a second call in the meantime does nothing.
     */
    public void fecharPendencias() {

        try {
            if (!persistenceService.isPreferenceExist("RESOLVENDO_PENDENCIA") || !Boolean.TRUE.equals(persistenceService.getObjectPreference("RESOLVENDO_PENDENCIA"))) {
                persistenceService.setPreferences("RESOLVENDO_PENDENCIA", true);

                List<Integer> pendencias = recargaDao.getAllPendencia();

                for (Integer seq : pendencias) {

                    // Each pendencia is looked up under this device's terminal code; a stored
                    // transaction has its own message code, sequencial, status and criptograma
                    // resent, while a missing one gets a placeholder ack with 255 as previous code
                    // and status, sequencial 0 and an empty id.
                    Transacao transacao = recargaDao.getTransacao(SecurityRPC.gTC(), seq);

                    if (transacao == null && seq != null) {
                        enviarAck(255, 0, 255, "", null);
                    } else {
                        enviarAck(transacao.getCodigoMensagem(), transacao.getSequencial(), transacao.getStatus(), transacao.getCriptograma(), null);
                    }

                }
                // Pendencias are deleted as soon as the acks are queued, without waiting for the
                // replies, which are sent with a null callback.
                recargaDao.deleteAllPendencia();

                // With more than 10 stored transactions, closure message 18 is requested and its
                // callback clears the flag; with 10 or fewer the flag is cleared here. For
                // example, 11 transactions trigger fechamentoPendencia and 10 do not.
                if (recargaDao.getQuantidadeTransacoes() > 10) {
                    fechamentoPendencia();
                } else {
                    persistenceService.setPreferences("RESOLVENDO_PENDENCIA", false);
                }
            }
        } catch (DAOException | PersistenceException e) {

            RecargaLog.logging(TAG, e.getMessage(), e);
        }
    }



    /**
     * Same steps as executeAssinatura, but sent to /pedido/validarNoOnibus with the application as
     * context; a GenerateSignatureException is thrown to the caller.
     */
    public void validaRecargaNfcOnibus(ValidarRecargaNFCNoOnibusRequest req, CallbackTask<ResponseLojaVirtualDTO> callbackTask) throws GenerateSignatureException {
        RestClientWS pedidoBaseWS = new
                RestClientWS<>(mBaseApplication, ResponseLojaVirtualDTO.class, req,
                "/pedido/validarNoOnibus", TipoServidorEnum.MOBILE_SERVER, callbackTask);
        pedidoBaseWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ValidarRecargaNFCNoOnibusRequest[0]);
    }
}
