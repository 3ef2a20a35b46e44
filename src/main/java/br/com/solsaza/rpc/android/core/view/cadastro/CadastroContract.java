/*
 * Defines the contract between the registration screen and its presenter. The view hands form data
 * to setDadosCadastro, and the presenter answers through one of the three View callbacks: success,
 * a rejected email or CPF, or a server failure.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

import javax.validation.constraints.NotNull;

/**
 * Contrato entre View e Presenter.
 */
public interface CadastroContract {
    interface View extends BaseContract.BaseView {
        void sucessoCadastro(@NotNull CriarUsuarioResponse objResponse);

        /**
         * CadastroActivity treats code 10 as an already registered email and any other code as a
         * CPF error.
         */
        void informeOutroEmail(@NotNull String emailPertence, int codCadUnico);

        void falhaComunicaoCadastroServidor(@NotNull String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void setDadosCadastro(@NotNull CadastroVO cadastroVO, @NotNull Context context);
    }
}
