/*
 * Pairs the CPF reset screen with its presenter: the activity implements View and gets one
 * callback per outcome, and Presenter offers the two server calls, the CPF lookup and the reset
 * send. Each presenter call takes a Context for the request and a fallback message that comes back
 * to the view when the server gives no usable error text.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperarDadosRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperarDadosResponse;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * Contrato responsável por delegar os métodos utilizados entre
 * a View e o Presenter da aplicação.
 *
 */
public interface EnviaCpfContrato {

    interface View extends BaseContract.BaseView {

        void falhaAoTentarSolicitarSenha(String mensagem);
        void tipoRecuperacaoEnviadoComSucesso();
        void espereMinutos(String mensagem);
        void falhaComunicaoServidor(String mensagem);
        void dadosRecebidos(UsuarioRecuperarDadosResponse response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void setDadosSolicitaSenha(UsuarioSolicitarSenhaRequest request, Context baseActivity,
                                   String msgTipoRetorno);
        void setCpf(UsuarioRecuperarDadosRequest request,
                                     Context baseActivity, String msgTipoRetorno);

    }
}
