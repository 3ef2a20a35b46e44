/*
 * Adds nothing to BaseView; the presenter uses it only for showProgress.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface RecoverView extends BaseContract.BaseView {

}
