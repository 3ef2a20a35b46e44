/*
 * Declares no methods, so callers cast to ComplementarCadastroPresenterImpl to reach criarUsuario.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

public interface ComplementarCadastroPresenter {

}
