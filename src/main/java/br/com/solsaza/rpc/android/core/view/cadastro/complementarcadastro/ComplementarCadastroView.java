/*
 * Adds falhaLoginInvalido to the progress view; the presenter calls it when account creation
 * returns status 10.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract.BaseView;

public interface ComplementarCadastroView extends BaseView {

    void falhaLoginInvalido(String mensagemErro);

}
