package br.com.solsaza.rpc.android.core.view.senha.nova;

import android.content.Context;

import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

import javax.validation.constraints.NotNull;

/**
 * Nova Senha Contract - contrato entre a referencia Presenter e View.
 */
public interface NovaSenhaContract {
    //Métodos chamados pelo Presenter na View.
    interface View extends BaseContract.BaseView {
        /**
         * Called only when the server reports status 0.
         */
        void senhaAtualizadaComSucesso();

        void falhaAoTentarAtualizarSenha(String mensagem);

        void senhaAntigaInvalida(String mensagem);

        /**
         * Used both for a null response and for transport or signature errors.
         */
        void falhaComunicaoServidor(@NotNull String mensagem);
    }

    //Métodos chamados pela View no Presenter.
    interface Presenter extends BaseContract.BasePresenter<NovaSenhaContract.View> {

        /**
         * Altera a senha do usuário utilizando o serviço RPC
         */
        void setDadosNovaSenha(@NotNull CadastroVO cadastroVO, @NotNull Context context);
    }
}
