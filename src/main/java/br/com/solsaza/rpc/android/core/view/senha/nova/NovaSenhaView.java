/*
 * Adds nothing to ProgressView; the presenter calls only its showProgress through this type.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import br.com.solsaza.rpc.android.core.view.BaseViewContract;

public interface NovaSenhaView extends BaseViewContract.ProgressView {

}
