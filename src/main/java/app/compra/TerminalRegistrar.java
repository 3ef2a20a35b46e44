/*
 * Registers this terminal with the mobile server. It fills a registration request with the
 * terminal id, application id, user data when someone is logged in, device model and brand, push
 * token, NFC flag and SIM presence. registerTerminal posts it to /config/realizarCadastroMobile on
 * the serial executor, and TerminalRegistrationCallback handles the reply, reaching the
 * application through the static getApplication accessor. The push token comes from Firebase,
 * either through an asynchronous listener or, when that has not yet delivered, through the
 * synchronous getToken call.
 */
package app.compra;

import android.os.AsyncTask;
import android.os.Build;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.SptransCadastroNovoRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.SptransCadastroResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.SimCardException;
import br.com.solsaza.rpc.android.core.iteractor.service.NotificacaoService;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.DialogActivity;
import enums.ServerType;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.Serializable;

public final class TerminalRegistrar implements Serializable {
    private BaseApplication application;
    /**
     * Set only by the Firebase listener and never reset here, so it can stay true from an earlier
     * registerTerminal call.
     */
    private boolean gcmTokenReady = false;
    private final String logTag = TerminalRegistrar.class.getSimpleName();
    private SimInfoReader simCardReader;

    public TerminalRegistrar(BaseApplication baseApplication) {
        this.application = baseApplication;
        DialogActivity activity = (DialogActivity) baseApplication.getAplicacao().getActivity();
        this.simCardReader = new SimInfoReader(this.application);
    }

    public final void registerTerminal(AplicacaoVO aplicacaoVO) throws GenerateSignatureException, PersistenceException {
        String tipoAplicacao = aplicacaoVO.getTipoAplicacaoEnum().getNome().toLowerCase();
        // The email joins the lowercased application type name, the version digits with the dots
        // removed, and a fixed domain suffix.
        String email = tipoAplicacao + "." + "7.9.5".replaceAll("[.]", "") + "@android.com";
        final SptransCadastroNovoRequest sptransCadastroNovoRequest = new SptransCadastroNovoRequest();
        sptransCadastroNovoRequest.codigoTerminal = this.application.getIdTerminal();
        sptransCadastroNovoRequest.idAplicacao = AplicacaoIdResolver.getIdAplicacao(aplicacaoVO);
        UsuarioVO usuario = this.application.getUsuario();
        // CPF, phone, password and email are set only for a logged-in user; each value that fails
        // the check is replaced by an empty string.
        if (usuario.isUsuarioLogado()) {
            String cpf = usuario.getDadosUsuarioInicializacao().dadosUsuario.getCpf();
            if (!d7.b_2.c(cpf)) {
                cpf = "";
            }
            sptransCadastroNovoRequest.cpf = cpf;
            sptransCadastroNovoRequest.email = email;
            String celular = usuario.getDadosUsuarioInicializacao().dadosUsuario.getCelular();
            if (!d7.b_2.c(celular)) {
                celular = "";
            }
            sptransCadastroNovoRequest.telefone = celular;
            String pwLogin = usuario.getPwLogin();
            if (!d7.b_2.c(pwLogin)) {
                pwLogin = "";
            }
            sptransCadastroNovoRequest.senha = pwLogin;
        }
        sptransCadastroNovoRequest.numeroCartao = "";
        sptransCadastroNovoRequest.modelo = RecargaUtils.getInstance().getDeviceName();
        sptransCadastroNovoRequest.modeloComercial = Build.BRAND;
        // When no FCM id is stored yet, NotificacaoService.onCreate() is invoked before the token
        // is requested.
        if (new PersistenceService().getObjectPreference("FCM_ID_ARMAZENADO") == null) {
            new NotificacaoService().onCreate();
        }
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener() {
            public final void onComplete(Task task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    // Whenever the listener fires, it overwrites gcmID on the same request object
                    // that is handed to RestClientWS below.
                    sptransCadastroNovoRequest.gcmID = ((InstanceIdResult) task.getResult()).getToken();
                    TerminalRegistrar.this.gcmTokenReady = true;
                }
            }
        });
        // Falls back to the synchronous token while the listener has not delivered one
        if (d7.b_2.b(sptransCadastroNovoRequest.gcmID) || !this.gcmTokenReady) {
            sptransCadastroNovoRequest.gcmID = FirebaseInstanceId.getInstance().getToken();
        }
        sptransCadastroNovoRequest.flagPossuiNFC = this.application.getNfc().isFlagPossuiNFC();
        try {
            // If reading the SIM state throws, the exception is logged and flagSimCard keeps its
            // default value.
            sptransCadastroNovoRequest.flagSimCard = this.simCardReader.hasSimCard();
        } catch (SimCardException e) {
            RecargaLog.logging(this.logTag, e.getMessage(), e);
        }
        // The SIM serial and line number are always sent empty, as is numeroCartao above.
        sptransCadastroNovoRequest.simCardSerialNumber = "";
        sptransCadastroNovoRequest.simCardLineNumber = "";
        // The callback holds this registrar so that, on success, it can read the terminal id from
        // the application.
        TerminalRegistrationCallback callback = new TerminalRegistrationCallback(this);
        new RestClientWS<>(this.application, SptransCadastroResponse.class, sptransCadastroNovoRequest, "/config/realizarCadastroMobile", ServerType.MOBILE_SERVER, callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new SptransCadastroNovoRequest[0]);
    }

    /**
     * Static accessor that TerminalRegistrationCallback uses to reach the private application
     * field.
     */
    static BaseApplication getApplication(TerminalRegistrar registrar) {
        return registrar.application;
    }
}
