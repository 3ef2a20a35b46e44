/*
 * Wraps the user account calls to the mobile server: email and password login, logout, Google and
 * Facebook login, and account removal. Each of these builds a RestClientWS for one endpoint and
 * starts it on AsyncTask's serial executor, so results arrive only through the callback passed in.
 * finalizarSessao builds a logout request from application state, clears the local user and
 * purchase data, then sends the request through requestLogout. responseFinalizarSessao supplies a
 * callback that only logs. finalizarSessao depends on the constructor that takes the application.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioFacebookDTO;
import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioGoogleDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.CancelarUsuarioResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidaLoginUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import javax.validation.constraints.NotNull;

public class UsuarioService {
    private String TAG = getClass().getSimpleName();

    private BaseApplication mBaseApplication;

    /**
     * Leaves mBaseApplication null, so only the methods that receive a Context can be used on an
     * instance built this way.
     */
    public UsuarioService() {

    }

    public UsuarioService(BaseApplication baseApplication) {
        mBaseApplication = baseApplication;
    }

    /**
     * Executar login usuario
     *
     * @param request
     * @param callback
     * @throws GenerateSignatureException
     * @throws RecargaException
     */
    public void requestUserEmailSenha(ValidaLoginUsuarioRequest request, CallbackTask<DadosPedidosUsuarioInicializacaoDTO> callback, Context context) throws RecargaException, GenerateSignatureException {

        // The Context passed in, not mBaseApplication, goes to the client, which is why this
        // method works with either constructor.
        RestClientWS<DadosPedidosUsuarioInicializacaoDTO> restClientServer = new RestClientWS<>(context
                , DadosPedidosUsuarioInicializacaoDTO.class, request
                , "/config/validarLoginUsuario"
                , TipoServidorEnum.MOBILE_SERVER
                , callback);

        restClientServer.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

    }

    /**
     * Executar logout usuario
     *
     * @param request  - Request ValidaLoginUsuarioRequest
     * @param callback - Callback Task
     * @throws GenerateSignatureException
     * @throws RecargaException
     */
    public void requestLogout(CallbackTask<DadosPedidosUsuarioInicializacaoDTO> callback
            , Context context, ValidaLoginUsuarioRequest request) throws RecargaException, GenerateSignatureException {

        // Logout uses the same validarLoginUsuario endpoint as login. finalizarSessao sets
        // idOperacao to 2 on the request it passes here.
        RestClientWS<DadosPedidosUsuarioInicializacaoDTO> restClientServer = new RestClientWS<>(context
                , DadosPedidosUsuarioInicializacaoDTO.class, request
                , "/config/validarLoginUsuario"
                , TipoServidorEnum.MOBILE_SERVER
                , callback);

        restClientServer.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Executar login usuário GOOGLE
     *
     * @param request
     * @param context
     * @param taskCallback
     * @throws GenerateSignatureException
     */
    public void requestUserGoogle(RequestUsuarioGoogleDTO request, @NotNull Context context, CallbackTask<DadosPedidosUsuarioInicializacaoDTO> taskCallback) throws GenerateSignatureException {
        // The @NotNull annotation is Bean Validation metadata; nothing in this method checks it at
        // runtime.
        RestClientWS<DadosPedidosUsuarioInicializacaoDTO> restClientServer = new RestClientWS<>(context
                , DadosPedidosUsuarioInicializacaoDTO.class, request
                , "/config/loginGoogle"
                , TipoServidorEnum.MOBILE_SERVER
                , taskCallback);
        restClientServer.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Executar login usuário FACEBOOK
     *
     * @param request
     * @param context
     * @param taskCallback
     * @throws GenerateSignatureException
     */
    public void requestUserFacebook(RequestUsuarioFacebookDTO request, @NotNull Context context, CallbackTask<DadosPedidosUsuarioInicializacaoDTO> taskCallback) throws GenerateSignatureException {
        RestClientWS<DadosPedidosUsuarioInicializacaoDTO> restClientServer = new RestClientWS<>(context
                , DadosPedidosUsuarioInicializacaoDTO.class, request
                , "/config/loginFacebook"
                , TipoServidorEnum.MOBILE_SERVER
                , taskCallback);
        restClientServer.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Finalizar sessão
     *
     */
    public void finalizarSessao(CallbackTask<DadosPedidosUsuarioInicializacaoDTO> taskCallback) {
        ValidaLoginUsuarioRequest request = new ValidaLoginUsuarioRequest();
        request.codigoTerminal = mBaseApplication.getIdTerminal();
        request.idAplicacao = mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum().getIdAplicacao();
        // The terminal and application ids are read before the clearing calls below, so the
        // clearing cannot change the values sent.
        request.idOperacao = 2;

        // Local user and purchase data are cleared before sending, so they are gone even when
        // sending fails and the exception is only logged.
        mBaseApplication.limparDadosUsuario();
        mBaseApplication.limparDadosCompra();

        // Enviar solicitação de limpar usuário
        try {
            // Every exception from the send, including unchecked ones caught by the last clause,
            // is logged and not rethrown. The caller learns the outcome only through the callback.
            this.requestLogout(taskCallback, mBaseApplication, request);
        } catch (RecargaException e) {
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        } catch (Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
    }

    /**
     * Resposta Finalizar Sessão
     */
    public CallbackTask<DadosPedidosUsuarioInicializacaoDTO> responseFinalizarSessao() {
        // Every method of this callback only logs, and onSuccess does nothing. Inside the
        // anonymous class, getClass() names the callback class rather than UsuarioService.
        return new CallbackTask<DadosPedidosUsuarioInicializacaoDTO>() {
            @Override
            public void onProgress(Integer... values) {
                RecargaLog.logging(getClass().getSimpleName(), "onProgress", null);
            }

            @Override
            public void onPostResponse() {
                RecargaLog.logging(getClass().getSimpleName(), "onPostResponse", null);
            }

            @Override
            public void onPreExecute() {
                RecargaLog.logging(getClass().getSimpleName(), "onPreExecute", null);
            }

            @Override
            public void onCancel(DadosPedidosUsuarioInicializacaoDTO response) {
                if (response != null) {
                    RecargaLog.logging(getClass().getSimpleName(), response.toString(), null);
                }
            }

            @Override
            public void onError(Throwable t, DadosPedidosUsuarioInicializacaoDTO response) throws RecargaException {
                // A response takes precedence over the throwable: when both are present, only the
                // response is logged.
                if (response != null) {
                    RecargaLog.logging(getClass().getSimpleName(), response.toString(), null);
                } else if (t != null) {
                    // Uses the outer TAG, the UsuarioService simple name, unlike the other log
                    // calls in this callback.
                    RecargaLog.logging(TAG, t.getMessage(), t);
                }
            }

            @Override
            public void onSuccess(DadosPedidosUsuarioInicializacaoDTO mResponse) throws RecargaException {

            }
        };
    }

    /**
     * Executar remover usuario
     *
     * @param request
     * @param callback
     * @throws GenerateSignatureException
     */
    public void requestUserRemove(ValidaLoginUsuarioRequest request, CallbackTask<CancelarUsuarioResponse> callback,Context context)  throws GenerateSignatureException {

        // Removal returns a CancelarUsuarioResponse rather than the login DTO used by the other
        // calls.
        RestClientWS<CancelarUsuarioResponse> restClientServer = new RestClientWS<>(context
                , CancelarUsuarioResponse.class, request
                , "/config/excluirUsuario"
                , TipoServidorEnum.MOBILE_SERVER
                , callback);

        restClientServer.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

    }
}
