/*
 * Sends the password-reset calls to the mobile server. Each public method builds one RestClientWS
 * from a fixed path, the expected response class, the caller's request DTO,
 * TipoServidorEnum.MOBILE_SERVER and the caller's CallbackTask. It then starts that client on
 * AsyncTask.SERIAL_EXECUTOR and returns nothing, so results reach the caller only through the
 * callback. No state is kept between calls. Because every method uses the serial executor, the
 * tasks run one at a time in the order they were started, queued behind any other task on that
 * executor.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperaNomeRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperarDadosRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioTrocarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseAckLojaVirtualDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperaNomeResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperarDadosResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioTrocarSenhaResponse;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;

/**
 * Has no fields, so a fresh instance per caller behaves the same as a shared one.
 */
public class RequestSenhaService {

    /**
     * Posts to /senha/recuperarDados and decodes the reply as UsuarioRecuperarDadosResponse.
     * GenerateSignatureException can only come from the RestClientWS constructor, so when it is
     * thrown no task has been started.
     */
    public void requestRecuperarDados(CallbackTask<UsuarioRecuperarDadosResponse> callbackTask,
                                      UsuarioRecuperarDadosRequest recuperarDadosRequest,
                                      Context context) throws GenerateSignatureException {

        final String PATH = "/senha/recuperarDados";

        RestClientWS<UsuarioRecuperarDadosResponse> restClientWS =
                new RestClientWS<>(context,UsuarioRecuperarDadosResponse.class,
                        recuperarDadosRequest,
                        PATH,
                        TipoServidorEnum.MOBILE_SERVER,
                        callbackTask);
        // The request already travels through the constructor, so the empty varargs array only
        // satisfies executeOnExecutor's signature.
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioRecuperarDadosRequest[0]);
    }

    /**
     * Posts to /senha/solicitarSenhaUsuario and expects only an acknowledgement DTO back.
     */
    public void requestSolicitarSenha(CallbackTask<ResponseAckLojaVirtualDTO> callbackTask,
                                      UsuarioSolicitarSenhaRequest solicitarSenhaRequest,
                                      Context context) throws GenerateSignatureException {

        final String PATH = "/senha/solicitarSenhaUsuario";

        RestClientWS<ResponseAckLojaVirtualDTO> restClientWS =
                new RestClientWS<>(context,
                        ResponseAckLojaVirtualDTO.class,
                        solicitarSenhaRequest,
                        PATH,
                        TipoServidorEnum.MOBILE_SERVER,
                        callbackTask);
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioSolicitarSenhaRequest[0]);
    }

    /**
     * Uses the same endpoint and request type as requestSolicitarSenha, but decodes the reply into
     * UsuarioRecuperarDadosResponse, for callers that need user data returned from that call.
     */
    public void requestSolicitarSenhaNovo(CallbackTask<UsuarioRecuperarDadosResponse> callbackTask,
                                          UsuarioSolicitarSenhaRequest solicitarSenhaRequest,
                                          Context context) throws GenerateSignatureException {

        final String PATH = "/senha/solicitarSenhaUsuario";

        RestClientWS<UsuarioRecuperarDadosResponse> restClientWS =
                new RestClientWS<>(context,
                        UsuarioRecuperarDadosResponse.class,
                        solicitarSenhaRequest,
                        PATH,
                        TipoServidorEnum.MOBILE_SERVER,
                        callbackTask);
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioSolicitarSenhaRequest[0]);
    }

    /**
     * Posts to /senha/recuperarNome. AlterarSenhaPresenter calls it with the reset token to learn
     * which user the token belongs to before a password can be changed.
     */
    public void requestNomeUsuario(CallbackTask<UsuarioRecuperaNomeResponse> callbackTask,
                                   UsuarioRecuperaNomeRequest usuarioRecuperaNomeRequest,
                                   Context context) throws GenerateSignatureException {

        final String PATH = "/senha/recuperarNome";

        RestClientWS<UsuarioRecuperaNomeResponse> restClientWS =
                new RestClientWS<>(context,
                        UsuarioRecuperaNomeResponse.class,
                        usuarioRecuperaNomeRequest,
                        PATH,
                        TipoServidorEnum.MOBILE_SERVER,
                        callbackTask);
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR,new UsuarioRecuperaNomeRequest[0]);

    }


    /**
     * Posts to /senha/trocarSenhaUsuario. The request carries the token, the user id and the new
     * password, already processed by the caller.
     */
    public void requestNovaSenha(CallbackTask<UsuarioTrocarSenhaResponse> callbackTask, UsuarioTrocarSenhaRequest usuarioTrocarSenhaRequest,
                                 Context context) throws GenerateSignatureException {

        final String PATH = "/senha/trocarSenhaUsuario";

        RestClientWS<UsuarioTrocarSenhaResponse> restClientWS =
                new RestClientWS<>(context,
                        UsuarioTrocarSenhaResponse.class,
                        usuarioTrocarSenhaRequest,
                        PATH,
                        TipoServidorEnum.MOBILE_SERVER,
                        callbackTask);
        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioTrocarSenhaRequest[0]);

    }
}
