/*
 * Adds nothing to BaseView; the presenter calls only its showProgress through this type.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface NovaSenhaView extends BaseContract.BaseView {

}
