/*
 * Handles the app's NFC work: it sends protocol messages to the remote servers for card top-up,
 * key lookup, card data and acknowledgements, and it answers whether this device and application
 * may use NFC. Each send method builds or forwards a request DTO and hands it to
 * TemplateRestClientWS or RestClientWS with a server type and path, so results arrive only through
 * the supplied callback. The capability checks build on each other: isNfcUsable needs an adapter,
 * an enabled radio and a stored status other than SEM_NFC, isCreditValidationAllowed adds
 * application and settings flags, and isOnBusRechargeAllowed adds one more. The stored status
 * lives in the STATUS_NFC preference, which getNfcStatus reads and saveNfcStatus writes, while
 * receipt updates go through ReceiptDao.
 */
package app.compra;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.AsyncTask;
import android.os.Build;

import app.result.ProcessResult;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidarRecargaNFCNoOnibusRequest;
import br.com.solsaza.recarganfc.dto.protocol.Ack_10Request;
import br.com.solsaza.recarganfc.dto.protocol.Ack_10Response;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.TemplateRestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Request;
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
import callback.ResponseCallback;
import dao.ReceiptDao;
import enums.NfcStatus;
import enums.ServerType;

public final class NfcManager2 {
    private BaseApplication application;
    /**
     * Application settings captured once at construction; the capability checks call
     * getAplicacao() again instead of using this copy.
     */
    private AplicacaoVO aplicacao;
    private String logTag;
    private PersistenceService persistenceService;
    private ReceiptDao receiptDao;

    public NfcManager2(BaseApplication baseApplication) {
        this.logTag = NfcManager2.class.getSimpleName();
        this.persistenceService = new PersistenceService();
        this.application = baseApplication;
        this.aplicacao = this.application.getAplicacao();
        this.receiptDao = ReceiptDao.getInstance(this.application);
    }

    /**
     * Builds an acknowledgement with message code 10 that echoes the code and sequence number of
     * the message being acknowledged, plus its transaction status. It takes the terminal code from
     * SecurityRPC, posts to /message/10, and the reply comes back through responseCallback.
     */
    public final void sendAck(int codigoMensagemAnterior, int sequencial, int statusTransacao, String id, ResponseCallback<Ack_10Response> responseCallback) {
        Ack_10Request ack_10Request = new Ack_10Request();
        ack_10Request.codigoMensagem = 10;
        ack_10Request.codigoMensagemAnterior = codigoMensagemAnterior;
        ack_10Request.statusTransacao = statusTransacao;
        ack_10Request.sequencial = sequencial;
        ack_10Request.codigoTerminal = SecurityRPC.gTC();
        ack_10Request.id = id;
        new TemplateRestClientWS<>().executeScomMessage(this.application, ServerType.RECARGA_NFC, "/message/10", ack_10Request, Ack_10Response.class, responseCallback);
    }

    /**
     * The 153, 164 and 167 senders pass the caller's request on unchanged and all decode the reply
     * as NfcResponse; only the path differs.
     */
    public final void sendRecargaBUMensal(RecargaSptransBUMensal_153Request recargaSptransBUMensal_153Request, ResponseCallback responseCallback) {
        new TemplateRestClientWS<>().executeScomMessage(this.application, ServerType.RECARGA_NFC, "/message/153", recargaSptransBUMensal_153Request, NfcResponse.class, responseCallback);
    }

    public final void sendConsultaChaves(ConsultaChavesV2_164Request consultaChavesV2_164Request, ResponseCallback responseCallback) {
        new TemplateRestClientWS<>().executeScomMessage(this.application, ServerType.RECARGA_NFC, "/message/164", consultaChavesV2_164Request, NfcResponse.class, responseCallback);
    }

    public final void sendRecarga(RecargaSptrans_167Request recargaSptrans_167Request, ResponseCallback responseCallback) {
        new TemplateRestClientWS<>().executeScomMessage(this.application, ServerType.RECARGA_NFC, "/message/167", recargaSptrans_167Request, NfcResponse.class, responseCallback);
    }

    /**
     * The card key and card data lookups decode into their own response types, so their callbacks
     * are typed, unlike the raw callbacks of the senders above.
     */
    public final void sendConsultaChavesCartao(ProdataPicRemoto_110Request prodataPicRemoto_110Request, ResponseCallback<ProdataPicRemoto_ChavesResponse> responseCallback) {
        new TemplateRestClientWS<>().executeScomMessage(this.application, ServerType.RECARGA_NFC, "/message/consultaChavesCartao", prodataPicRemoto_110Request, ProdataPicRemoto_ChavesResponse.class, responseCallback);
    }

    public final void sendConsultaDadosCartao(ProdataPicRemoto_DadosRequest prodataPicRemoto_DadosRequest, ResponseCallback<ProdataPicRemoto_DadosResponse> responseCallback) {
        new TemplateRestClientWS<>().executeScomMessage(this.application, ServerType.RECARGA_NFC, "/message/consultaDadosCartaoProdataNFC", prodataPicRemoto_DadosRequest, ProdataPicRemoto_DadosResponse.class, responseCallback);
    }

    /**
     * Queued on AsyncTask.SERIAL_EXECUTOR, so it runs after any task queued there earlier; a
     * GenerateSignatureException raised while building the client is only logged here and is not
     * passed to the caller.
     */
    public final void sendLogConsultaSaldo(LogConsultaSaldoNFCRequest logConsultaSaldoNFCRequest, ResponseCallback responseAppCallback) {
        try {
            // The request travels in the constructor, so the task receives an empty parameter
            // array.
            new RestClientWS<>(this.application, LogConsultaSaldoNFCResponse.class, logConsultaSaldoNFCRequest, "/log/consultaSaldo", ServerType.RECARGA_NFC, responseAppCallback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new LogConsultaSaldoNFCRequest[0]);
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(this.logTag, e.getMessage(), e);
        }
    }

    /**
     * Reads the STATUS_NFC preference as an integer code: 0 gives NFC_OK, 1 gives NFC_TESTE and 2
     * gives SEM_NFC. A missing preference, a non-numeric value or any other exception yields
     * NFC_TESTE. A recognized value is written back through saveNfcStatus before it is returned.
     */
    public final NfcStatus getNfcStatus() {
        PersistenceService service = new PersistenceService();
        try {
            Object objectPreference = service.getObjectPreference("STATUS_NFC");
            NfcStatus nfcStatus;
            if (objectPreference == null) {
                RecargaLog.logging(this.logTag, "Nenhum registro de status armazenado", null);
                return NfcStatus.NFC_TESTE;
            }
            String value = objectPreference.toString();
            if (value == null) {
                nfcStatus = NfcStatus.NFC_TESTE;
            } else {
                switch (Integer.parseInt(value)) {
                    case 0:
                        nfcStatus = NfcStatus.NFC_OK;
                        break;
                    case 1:
                        nfcStatus = NfcStatus.NFC_TESTE;
                        break;
                    case 2:
                        nfcStatus = NfcStatus.SEM_NFC;
                        break;
                    default:
                        // An unknown code such as 7 leaves nfcStatus null; saveNfcStatus then
                        // throws when it calls getCodigo(), and the catch below turns that into
                        // NFC_TESTE.
                        nfcStatus = null;
                        break;
                }
            }
            saveNfcStatus(nfcStatus);
            return nfcStatus;
        } catch (Exception e) {
            RecargaLog.logging(this.logTag, e.getMessage(), e);
            return NfcStatus.NFC_TESTE;
        }
    }

    /**
     * Returns true when the tag lists MifareClassic among its technologies (compared ignoring
     * case) or when the package manager reports the system feature named below; the loop scans
     * every entry even after a match.
     */
    public final boolean hasMifareSupport(Tag tag) {
        boolean found = false;
        for (String tech : tag.getTechList()) {
            if ("android.nfc.tech.MifareClassic".equalsIgnoreCase(tech)) {
                found = true;
            }
        }
        if (found || this.application.getPackageManager().hasSystemFeature("com.nxp.mifare")) {
            return true;
        }
        return false;
    }

    public final boolean hasNfcAdapter() {
        // Each check asks NfcAdapter for the default adapter again; null means the device has no
        // NFC hardware.
        return NfcAdapter.getDefaultAdapter(this.application) != null;
    }

    public final boolean isCreditValidationAllowed() {
        // All three must hold: NFC is usable, the NFC settings permit credit validation, and the
        // application type permits it. isOnBusRechargeAllowed builds on this result.
        return isNfcUsable() && this.application.getNfc().isPermiteValidarCredito() && this.application.getAplicacao().getTipoAplicacaoEnum().permiteValidarCredito();
    }

    public final boolean isNfcEnabled() {
        if (hasNfcAdapter()) {
            return NfcAdapter.getDefaultAdapter(this.application).isEnabled();
        }
        return false;
    }

    public final boolean isNfcUsable() {
        // Order matters. hasNfcAdapter short-circuits before isEnabled, so an absent adapter is
        // never dereferenced, and getNfcStatus, which also rewrites the stored status, runs only
        // when the adapter is enabled.
        return hasNfcAdapter() && NfcAdapter.getDefaultAdapter(this.application).isEnabled() && !getNfcStatus().equals(NfcStatus.SEM_NFC);
    }

    public final boolean isOnBusRechargeAllowed() {
        return isCreditValidationAllowed() && this.application.getAplicacao().getTipoAplicacaoEnum().permiteValidarNoOnibus();
    }

    public final void saveNfcStatus(NfcStatus nfcStatus) {
        try {
            // Only PersistenceException is caught here; anything else goes to the caller.
            new PersistenceService().setPreferences("STATUS_NFC", nfcStatus.getCodigo());
        } catch (PersistenceException e) {
            RecargaLog.logging(this.logTag, e.getMessage(), e);
        }
    }

    /**
     * Routes tag intents to the given activity while it is in front. The PendingIntent targets the
     * activity's own class, and passing null filters and tech lists makes the adapter deliver
     * every discovered tag to it. The platform allows this only for a foreground activity, so
     * callers pair it with disableNfcDispatch; failures are logged, not thrown.
     */
    public final void enableNfcDispatch(Activity activity) {
        if (hasNfcAdapter()) {
            try {
                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
                if (defaultAdapter != null) {
                    PendingIntent pendingIntent;
                    // From API 31 a PendingIntent must declare its mutability, so this branch
                    // passes a nonzero flags value instead of 0.
                    if (Build.VERSION.SDK_INT >= 31) {
                        pendingIntent = PendingIntent.getActivity(activity, 0, new Intent(activity, activity.getClass()).addFlags(536870912), 33554432);
                    } else {
                        pendingIntent = PendingIntent.getActivity(activity, 0, new Intent(activity, activity.getClass()).addFlags(536870912), 0);
                    }
                    defaultAdapter.enableForegroundDispatch(activity, pendingIntent, null, null);
                }
            } catch (Exception e) {
                RecargaLog.logging(this.logTag, e.getMessage(), e);
            }
        }
    }

    /**
     * Undoes enableNfcDispatch for the same activity, with the same adapter checks and the same
     * logging of any exception.
     */
    public final void disableNfcDispatch(Activity activity) {
        if (hasNfcAdapter()) {
            try {
                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
                if (defaultAdapter != null) {
                    defaultAdapter.disableForegroundDispatch(activity);
                }
            } catch (Exception e) {
                RecargaLog.logging(this.logTag, e.getMessage(), e);
            }
        }
    }

    public final void setAppFlag(Boolean bool) {
        this.application.setAppFlag(bool);
    }

    /**
     * Looks up the receipt by key and index, replaces its message text and persists only that
     * field. An unknown record is skipped, and a DAOException is printed rather than rethrown, so
     * callers cannot tell whether the update happened.
     */
    public final void updateRecordText(int recordKey, int recordIndex, String text) {
        ProcessResult result = this.receiptDao.find(recordKey, recordIndex);
        if (result != null) {
            result.setMessageText(text);
            try {
                this.receiptDao.updateMessageText(result);
            } catch (DAOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same lookup and error handling as updateRecordText, but stores transactionId on the
     * record.
     */
    public final void updateRecordValue(int recordKey, int recordIndex, int transactionId) {
        ProcessResult result = this.receiptDao.find(recordKey, recordIndex);
        if (result != null) {
            result.setTransactionId(transactionId);
            try {
                this.receiptDao.updateTransactionId(result);
            } catch (DAOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void validateOnBus(ValidarRecargaNFCNoOnibusRequest validarRecargaNFCNoOnibusRequest, ResponseCallback<ResponseLojaVirtualDTO> responseCallback) throws GenerateSignatureException {
        // Posts the on-bus validation to the MOBILE_SERVER path on the serial executor; unlike in
        // sendLogConsultaSaldo, a GenerateSignatureException reaches the caller.
        new RestClientWS<>(this.application, ResponseLojaVirtualDTO.class, validarRecargaNFCNoOnibusRequest, "/pedido/validarNoOnibus", ServerType.MOBILE_SERVER, responseCallback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ValidarRecargaNFCNoOnibusRequest[0]);
    }
}
