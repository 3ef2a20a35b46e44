/*
 * Adds nothing to ProgressView; the presenter uses it only for showProgress.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import br.com.solsaza.rpc.android.core.view.BaseViewContract;

public interface RecoverView extends BaseViewContract.ProgressView {

}
