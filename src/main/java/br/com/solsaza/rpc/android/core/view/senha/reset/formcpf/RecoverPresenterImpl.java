/*
 * Runs the two server calls of the CPF recovery screen and maps their results back onto the
 * screen. recoverData posts a UsuarioRecuperarDadosRequest to "/senha/recuperarDados" through
 * RestClientWS. requestPasswordReset hands a UsuarioSolicitarSenhaRequest to PasswordReminder.
 * Each call shows progress first and hides it on every callback path, then chooses success, error
 * or communication-failure handling from statusTransacao. Every result goes back by casting the
 * view to EnviaCpfActivity, so the view given to the constructor must be that activity.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperarDadosRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseAckLojaVirtualDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperarDadosResponse;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.account.password.PasswordReminder;

import common.app.mobile.core.sdk.base.ws.callback.ServiceCallback;
import app.payment.model.ServerType;

import org.apache.commons.lang.StringUtils;

/**
 * Class Presenter, Orquestração entre serviços e a tela
 */
public class RecoverPresenterImpl implements RecoverPresenter {

    private final String TAG = RecoverPresenterImpl.class.getSimpleName();
    /**
     * Used as a RecoverView for progress and, through a cast, as EnviaCpfActivity for results.
     */
    private RecoverView view;
    /**
     * Created once per presenter and reused for every reset request.
     */
    private PasswordReminder dataService;

    public RecoverPresenterImpl(RecoverView view) {
        this.view = view;
        this.dataService = new PasswordReminder();
    }

    /**
     * Starts the account lookup asynchronously; results arrive on the callback, not as a return
     * value.
     */
    public void recoverData(final UsuarioRecuperarDadosRequest request, final Context context,
                            final String defaultMessage) {
        view.showProgress(true);
        try {
            ServiceCallback<UsuarioRecuperarDadosResponse> callback = new ServiceCallback<UsuarioRecuperarDadosResponse>() {

                @Override
                public void onFinish(UsuarioRecuperarDadosResponse response) {
                    view.showProgress(false);
                }

                @Override
                public void onSuccess(UsuarioRecuperarDadosResponse response) {
                    view.showProgress(false);
                    // A null response is handled like a transport failure and shows the default
                    // message.
                    if (response == null) {
                        ((EnviaCpfActivity) view).falhaComunicaoServidor(defaultMessage);
                    } else {
                        // The server's descricaoErro replaces the default message only when
                        // StringUtils.c returns true for it.
                        String messageError = defaultMessage;
                        if (StringUtils.isNotEmpty(response.descricaoErro)){
                            messageError = response.descricaoErro;
                        }
                        // Status 0 hands the response to onRecoverDataSuccess; any other status
                        // shows messageError.
                        if (response.statusTransacao.equals(0)) {
                            ((EnviaCpfActivity) view).onRecoverDataSuccess(response);
                        } else {
                            ((EnviaCpfActivity) view).showError(messageError);
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable, UsuarioRecuperarDadosResponse response) {
                    RecargaLog.logging(TAG, "onError: ", throwable);
                    view.showProgress(false);
                    ((EnviaCpfActivity) view).falhaComunicaoServidor(defaultMessage);
                }

                @Override
                public void onProgress(Integer... values) {
                }
            };
            // SERIAL_EXECUTOR runs queued AsyncTasks one at a time, so repeated presses queue
            // lookups in order instead of running them in parallel.
            new RestClientWS<>(context, UsuarioRecuperarDadosResponse.class, request, "/senha/recuperarDados",
                    ServerType.MOBILE_SERVER, callback)
                    .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioRecuperarDadosRequest[0]);
        }catch (GenerateSignatureException e) {
            // A signing failure while setting up the request hides progress and reports the
            // default message, the same as a transport error.
            RecargaLog.logging(TAG, "ERROR", e);
            view.showProgress(false);
            ((EnviaCpfActivity) view).falhaComunicaoServidor(defaultMessage);
        }
    }

    /**
     * Sends the reset request for the chosen channel through PasswordReminder; the result decides
     * whether the activity moves on to SmsOuEmailActivity.
     */
    public void requestPasswordReset(final UsuarioSolicitarSenhaRequest request, final Context context,
                                     final String defaultMessage) {
        view.showProgress(true);
        try {
            dataService.requestPasswordReminder(new ServiceCallback<ResponseAckLojaVirtualDTO>() {
                @Override
                public void onFinish(ResponseAckLojaVirtualDTO response) {
                    view.showProgress(false);
                }

                @Override
                public void onSuccess(ResponseAckLojaVirtualDTO response) {
                    view.showProgress(false);
                    if (response == null) {
                        ((EnviaCpfActivity) view).falhaComunicaoServidor(defaultMessage);
                    } else {
                        String messageError = defaultMessage;
                        if(StringUtils.isNotEmpty(response.descricaoErro)){
                            messageError = response.descricaoErro;
                        }
                        // Status 0 opens the next screen, status 2 is a business error shown with
                        // its own text, and any other status falls back to messageError.
                        if (response.statusTransacao.equals(0)) {
                            ((EnviaCpfActivity) view).openSmsOrEmailScreen();
                        } else if (response.statusTransacao.equals(2)) {
                            // Status 2 uses descricaoErro directly rather than messageError, after
                            // removing two fixed fragments; for example "Atenção: Limite de envio
                            // de token excedido" becomes "Limite de envio excedido".
                            String message = response.descricaoErro.replace("Atenção: ", "").replace(" de token", "");
                            ((EnviaCpfActivity) view).showBusinessError(message);
                        } else {
                            ((EnviaCpfActivity) view).showError(messageError);
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable, ResponseAckLojaVirtualDTO response) {
                    view.showProgress(false);
                        RecargaLog.logging(TAG, "ERROR", throwable);
                        ((EnviaCpfActivity) view).falhaComunicaoServidor(defaultMessage);
                }

                @Override
                public void onProgress(Integer... values) {
                }
            }, request, context);
        } catch (GenerateSignatureException e) {
            // Same handling as in recoverData: a signing failure hides progress and reports the
            // default message.
            RecargaLog.logging(TAG, "ERROR", e);
            view.showProgress(false);
            ((EnviaCpfActivity) view).falhaComunicaoServidor(defaultMessage);
        }
    }
}
