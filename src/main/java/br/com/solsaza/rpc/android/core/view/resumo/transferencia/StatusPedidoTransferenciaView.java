/*
 * Adds nothing to ProgressView; the presenter only needs showProgress through it.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import br.com.solsaza.rpc.android.core.view.progress.ProgressView;

public interface StatusPedidoTransferenciaView extends ProgressView {
}
