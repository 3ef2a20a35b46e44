/*
 * Declares the view and presenter pair for the screen that completes a user's registration. The
 * presenter fills the form through updateStateUI and reports a submit's outcome through the
 * success and failure callbacks.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

import javax.validation.constraints.NotNull;

public interface ComplementarCadContract {

    interface View extends BaseContract.BaseView {

        void updateStateUI(CadastroVO cadastroVO);

        void sucessoCadastro(CriarUsuarioResponse criarUsuarioResponse);

        void falhaAtualizarDados(@NotNull String msgFalha);

        void falhaComunicacaoServidor(@NotNull String msgFalha);

        void informeOutroEmail();

        void informeNomeValido();

        void informeCpfValido();

        void falhaLoginInvalido(String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<ComplementarCadContract.View> {

        /**
         * Takes the filled-in form and the Context used for resources and the server call. Results
         * come back only through the View callbacks.
         */
        void setDadosCadastro(@NotNull CadastroVO cadastroVO, @NotNull Context context);

    }
}
