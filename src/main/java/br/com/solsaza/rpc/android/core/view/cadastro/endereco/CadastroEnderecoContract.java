/*
 * Pairs the address screen's View with a Presenter that has CEP-lookup and address-submission
 * hooks. The View adds nothing to BaseView, and the Presenter's view type parameter is
 * CadastroContract.View rather than this contract's View.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.endereco;

import android.content.Context;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;
import br.com.solsaza.rpc.android.core.view.cadastro.CadastroContract;

import javax.validation.constraints.NotNull;

public interface CadastroEnderecoContract {

    interface View extends BaseContract.BaseView {
    }


    interface Presenter extends BaseContract.BasePresenter<CadastroContract.View> {

        void handelerPesquisaCep(@NotNull String cep, @NotNull Context context);
        void handelerCadastroEndereco(@NotNull Context context);
    }

}
