/*
 * Adds nothing to the progress contract; the presenter casts it to AlterarSenhaActivity for every
 * other callback.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface AlterarSenhaView extends BaseContract.BaseView {

}
