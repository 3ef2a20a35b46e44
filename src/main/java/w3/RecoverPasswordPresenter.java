/*
 * Runs the two network calls of the password recovery screen and turns their replies into calls on
 * that screen. recoverData posts the lookup request to /senha/recuperarDados on the mobile server
 * through RestClientWS, while requestPassword hands its request to PasswordService. Both turn
 * progress on first and turn it off again in the callback that ends the call. Replies are routed
 * by statusTransacao, where 0 means success, and other codes show the server's descricaoErro or
 * the caller's fallback message. The view is cast to EnviaCpfActivity for every result, so it must
 * be that activity.
 */
package w3;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperarDadosRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseAckLojaVirtualDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperarDadosResponse;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.senha.reset.formcpf.EnviaCpfActivity;

import d7.StringUtils;
import callback.ResponseCallback;
import u1.ServerType;
import u3.PasswordService;

public final class RecoverPasswordPresenter {
    /**
     * Log tag shared by every error path, taken from the simple class name.
     */
    private final String tag = RecoverPasswordPresenter.class.getSimpleName();

    /**
     * Created once in the constructor and reused for every requestPassword call.
     */
    private PasswordService service;

    /**
     * Receives progress changes and results; each callback casts it to EnviaCpfActivity.
     */
    private EnviaCpfView view;

    public RecoverPasswordPresenter(EnviaCpfView view) {
        this.view = view;
        this.service = new PasswordService();
    }

    /**
     * Looks up an account from the request data; errorMessage is the fallback text used when the
     * server gives no description, returns no body or the call fails.
     */
    public final void recoverData(
            UsuarioRecuperarDadosRequest usuarioRecuperarDados,
            Context context,
            final String errorMessage
    ) {
        // Progress is turned on before the request is built, so the failure path below also has to
        // turn it off.
        view.showProgress(true);
        try {
            ResponseCallback<UsuarioRecuperarDadosResponse> callback =
                    new ResponseCallback<UsuarioRecuperarDadosResponse>() {
                        // Nothing to do on start, because progress is already showing.
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(
                                UsuarioRecuperarDadosResponse ackLojaVirtualDTO
                        ) {
                            view.showProgress(false);
                            // A missing body is reported as a communication failure, not as a
                            // refused search.
                            if (ackLojaVirtualDTO == null) {
                                ((EnviaCpfActivity) view).falhaComunicaoServidor(errorMessage);
                            } else {
                                // The server's own description wins; when StringUtils.hasText
                                // rejects descricaoErro, the caller's errorMessage is shown
                                // instead.
                                String message = StringUtils.hasText(ackLojaVirtualDTO.descricaoErro) ? ackLojaVirtualDTO.descricaoErro : errorMessage;
                                // Only status 0 counts as a found account; any other code, for
                                // example 1, goes to onSearchFailure with the message chosen
                                // above.
                                switch (ackLojaVirtualDTO.statusTransacao) {
                                    case 0: {
                                        ((EnviaCpfActivity) view).onAccountFound(ackLojaVirtualDTO);
                                        break;
                                    }
                                    default: {
                                        ((EnviaCpfActivity) view).onSearchFailure(message);
                                        break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNext(
                                UsuarioRecuperarDadosResponse ackLojaVirtualDTO
                        ) {
                            // onNext only hides progress; results are handled in onSuccess.
                            view.showProgress(false);
                        }

                        @Override
                        public void onError(
                                Throwable e,
                                UsuarioRecuperarDadosResponse ackLojaVirtualDTO
                        ) {
                            RecargaLog.logging(tag, "onError: ", e);
                            view.showProgress(false);
                            ((EnviaCpfActivity) view).falhaComunicaoServidor(errorMessage);
                        }
                    };
            // Runs on AsyncTask.SERIAL_EXECUTOR, so it queues behind other serial tasks in
            // submission order; the request travels in the constructor, and the empty array only
            // fills the varargs parameter.
            new RestClientWS<>(context, UsuarioRecuperarDadosResponse.class, usuarioRecuperarDados,
                    "/senha/recuperarDados", ServerType.MOBILE_SERVER, callback)
                    .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioRecuperarDadosRequest[0]);
        } catch (GenerateSignatureException e) {
            // Signature generation failed while the call was being set up, so progress is hidden
            // and the fallback message is shown here.
            RecargaLog.logging(tag, "ERROR", e);
            view.showProgress(false);
            ((EnviaCpfActivity) view).falhaComunicaoServidor(errorMessage);
        }
    }

    /**
     * Asks the server to start a password reset for the account; on status 0 the screen moves on
     * to the SMS or e-mail choice.
     */
    public final void requestPassword(
            UsuarioSolicitarSenhaRequest usuarioSolicitarSenha,
            Context context,
            final String errorMessage
    ) {
        // Progress is shown before the service call starts.
        view.showProgress(true);
        try {
            service.requestPassword(
                    new ResponseCallback<ResponseAckLojaVirtualDTO>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(
                                ResponseAckLojaVirtualDTO ackLojaVirtualDTO
                        ) {
                            view.showProgress(false);
                            if (ackLojaVirtualDTO == null) {
                                ((EnviaCpfActivity) view).falhaComunicaoServidor(errorMessage);
                            } else {
                                String message = StringUtils.hasText(ackLojaVirtualDTO.descricaoErro) ? ackLojaVirtualDTO.descricaoErro : errorMessage;
                                // Status 0 opens the next screen, 2 shows the trimmed server text
                                // through onRecoverFailure, and every other code uses the same
                                // fallback rule as recoverData.
                                switch (ackLojaVirtualDTO.statusTransacao) {
                                    case 0: {
                                        ((EnviaCpfActivity) view).openSmsOrEmailScreen();
                                        break;
                                    }
                                    // Example: "Atenção: envio de token bloqueado" loses the
                                    // prefix to give "envio de token bloqueado", then loses " de
                                    // token" to give "envio bloqueado".
                                    case 2: {
                                        // Strip the prefix and suffix the server adds around the message
                                        String formattedMessage = ackLojaVirtualDTO.descricaoErro.replace("Atenção: ", "").replace(" de token", "");
                                        ((EnviaCpfActivity) view).onRecoverFailure(formattedMessage);
                                        break;
                                    }
                                    default: {
                                        ((EnviaCpfActivity) view).onSearchFailure(message);
                                        break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNext(
                                ResponseAckLojaVirtualDTO ackLojaVirtualDTO
                        ) {
                            view.showProgress(false);
                        }

                        @Override
                        public void onError(
                                Throwable e,
                                ResponseAckLojaVirtualDTO ackLojaVirtualDTO
                        ) {
                            // Progress is hidden before the failure is logged and reported with
                            // the fallback text.
                            view.showProgress(false);
                            RecargaLog.logging(tag, "ERROR", e);
                            ((EnviaCpfActivity) view).falhaComunicaoServidor(errorMessage);
                        }
                    }, usuarioSolicitarSenha, context
            );
        } catch (GenerateSignatureException e) {
            // A signature failure while preparing the request is logged and reported with the
            // fallback message.
            RecargaLog.logging(tag, "ERROR", e);
            ((EnviaCpfActivity) view).falhaComunicaoServidor(errorMessage);
        }
    }
}
