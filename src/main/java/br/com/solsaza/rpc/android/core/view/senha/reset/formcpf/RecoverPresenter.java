/*
 * Empty type, so callers cast to RecoverPresenterImpl to reach its methods.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

public interface RecoverPresenter {

}
