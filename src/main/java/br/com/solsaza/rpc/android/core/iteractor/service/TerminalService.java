/*
 * Registers this device as a terminal on the mobile server. solicitarCadastro gathers the terminal
 * and application ids, the logged-in user's data, the device model, a Firebase token and the NFC
 * and SIM flags into one request, then passes it to execute. execute sends it on the serial
 * AsyncTask executor. The callback from criarCadastroTask stores the registration preferences only
 * when the server reports status 0. The constructor creates the DispositivoService used for the
 * SIM check, and mGcmIdSuccess is shared between the Firebase listener and the token fallback that
 * follows it.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.os.AsyncTask;
import android.os.Build;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.SptransCadastroNovoRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.SptransCadastroResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.exception.SimCardException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class TerminalService implements Serializable {

    private final String TAG = getClass().getSimpleName();
    private DispositivoService mDispositivoService;
    private BaseApplication mBaseApplication;
    private BaseActivity mBaseActivity;
    /**
     * Starts false in the constructor and is set true only inside the Firebase completion
     * listener; nothing resets it.
     */
    private boolean mGcmIdSuccess;

    public TerminalService(BaseApplication baseApplication) {
        mGcmIdSuccess = false;
        mBaseApplication = baseApplication;
        mBaseActivity = (BaseActivity) this.mBaseApplication.getAplicacaoVO().getActivity();
        mDispositivoService = new DispositivoService(mBaseApplication);
    }

    /**
     * Executar cadastro terminal
     *
     * @param request      - Request SptransCadastroNovoRequest
     * @param taskCallback - Callback Task
     * @throws GenerateSignatureException
     */
    public void execute(SptransCadastroNovoRequest request, CallbackTask<SptransCadastroResponse> taskCallback) throws GenerateSignatureException {
        RestClientWS<SptransCadastroResponse> clientDispositivos = new RestClientWS<>(mBaseApplication
                , SptransCadastroResponse.class, request
                , "/config/realizarCadastroMobile"
                , TipoServidorEnum.MOBILE_SERVER
                , taskCallback);

        clientDispositivos.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Enviar solcitação de cadastro ao mobileserver
     */
    public void solicitarCadastro(AplicacaoVO mAplicacaoVO) throws PersistenceException, GenerateSignatureException {
        String email;
        email = mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoResumida().toLowerCase();
        email = email + "." + mBaseApplication.getVersionName().replaceAll("[.]", "") + "@android.com";

        SptransCadastroNovoRequest request = new SptransCadastroNovoRequest();
        request.codigoTerminal = mBaseApplication.getIdTerminal();
        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        UsuarioVO mUsuarioVO = mBaseApplication.getUsuarioVO();
        // For a user who is not logged in, cpf, email, telefone and senha are left unset on the
        // request.
        if (mUsuarioVO.isUsuarioLogado()) {
            String cpf = mUsuarioVO.getDadosUsuarioInicializacao().dadosUsuario.getCpf();
            // A null or empty CPF becomes "", so this field is never null for a logged-in user;
            // the phone and password below follow the same rule.
            request.cpf = !StringUtils.isNotEmpty(cpf) ? "" : cpf;
            request.email = email;
            String celular = mUsuarioVO.getDadosUsuarioInicializacao().dadosUsuario.getCelular();
            request.telefone = !StringUtils.isNotEmpty(celular) ? "" : celular;
            request.senha = StringUtils.isNotEmpty(mUsuarioVO.getPwLogin()) ? mUsuarioVO.getPwLogin() : "";
        }
        request.numeroCartao = "";
        request.modelo = RecargaUtils.getInstance().getDeviceName();
        request.modeloComercial = Build.BRAND;
        if (new PersistenceService().getObjectPreference("FCM_ID_ARMAZENADO") == null) {
            new NotificacaoService().onCreate();
        }
        // The listener runs when the token task completes, which can be after the lines below have
        // run. The check after it therefore has to fill gcmID directly when the listener has not
        // yet delivered.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            // On a failed task or a missing result, the listener leaves gcmID and mGcmIdSuccess
            // unchanged.
            if (!task.isSuccessful() || task == null || task.getResult() == null)
                return;
            request.gcmID = task.getResult().getToken();

            mGcmIdSuccess = true;
        });

        // Falls back to reading the current token directly whenever the listener has not yet set a
        // token.
        if (StringUtils.isEmpty(request.gcmID) || !mGcmIdSuccess) {
            request.gcmID = FirebaseInstanceId.getInstance().getToken();
        }
        request.flagPossuiNFC = mBaseApplication.getNfcVO().isFlagPossuiNFC();
        // A SimCardException is only logged: flagSimCard keeps its default and registration still
        // goes ahead.
        try {
            request.flagSimCard = mDispositivoService.validaSimcardOK();
        } catch (SimCardException e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }
        // The SIM serial, the SIM line number and numeroCartao are sent as empty strings on every
        // call.
        request.simCardSerialNumber = "";
        request.simCardLineNumber = "";

        //
        // Enviar solicitação de cadastro
        //
        this.execute(request, criarCadastroTask());
    }

    /**
     * Criar Task cadastro
     */
    public CallbackTask<SptransCadastroResponse> criarCadastroTask() {
        return new CallbackTaskAdapter<SptransCadastroResponse>() {
            @Override
            public void onSuccess(SptransCadastroResponse response) throws RecargaException, GenerateSignatureException {
                super.onSuccess(response);

                if (response == null) {
                    RecargaLog.logging(getClass().getSimpleName(), "criarCadastroTask.onSuccess: Falha ao gravar dados de terminal!", null);
                    return;
                }
                // Only status 0 writes the preferences. Any other status is logged together with
                // the server's error description.
                if (response.statusTransacao == 0) {
                    try {
                        PersistenceService persistenceService = new PersistenceService();
                        // If the first write succeeds and the second throws, CADASTRO_SOLICITADO
                        // stays saved without TERMINAL_SALVO; the exception is only logged.
                        persistenceService.setPreferences("CADASTRO_SOLICITADO", true);
                        persistenceService.setPreferences("TERMINAL_SALVO", mBaseApplication.getIdTerminal());
                    } catch (PersistenceException e) {
                        RecargaLog.logging(getClass().getSimpleName(), "criarCadastroTask.onSuccess: Falha ao gravar dados de terminal!", e);
                    }
                } else {
                    RecargaLog.logging(getClass().getSimpleName(), "Falha ao cadastrar terminal [ERRO: " + response.descricaoErro + "]", null);
                }
            }

            @Override
            public void onError(Throwable t, SptransCadastroResponse response) {
                // Only an error that arrives without a response is logged; an error that comes
                // with a response produces no log entry.
                if (response == null) {
                    RecargaLog.logging(getClass().getSimpleName(), "criarCadastroTask.onError: Falha ao gravar dados de terminal! Objeto response é nulo!", t);
                }
            }
        };
    }

}
