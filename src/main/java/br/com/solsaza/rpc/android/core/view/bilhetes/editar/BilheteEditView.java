/*
 * View contract for the edit screen that adds nothing beyond BaseViewContract.ProgressView.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.editar;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface BilheteEditView extends BaseContract.BaseView {}
