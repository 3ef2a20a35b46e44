/*
 * Adds falhaLoginInvalido to the progress view; the presenter calls it when account creation
 * returns status 10.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import br.com.solsaza.rpc.android.core.view.BaseViewContract.ProgressView;

public interface ComplementarCadastroView extends ProgressView {

    void falhaLoginInvalido(String mensagemErro);

}
