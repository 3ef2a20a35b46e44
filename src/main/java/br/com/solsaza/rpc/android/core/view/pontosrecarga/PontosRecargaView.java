/*
 * Adds nothing to ProgressView; richer calls cast to PontosRecargaActivity.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface PontosRecargaView  extends BaseContract.BaseView {

}
