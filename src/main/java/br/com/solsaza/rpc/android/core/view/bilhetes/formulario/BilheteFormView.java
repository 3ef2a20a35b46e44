/*
 * Extends BaseViewContract with a callback that receives an invalid-login failure message.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface BilheteFormView extends BaseContract.BaseView {
  void falhaLoginInvalido(String message);
}
