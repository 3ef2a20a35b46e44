/*
 * Posted to the UI thread when waitForStatus leaves its loop, hiding the progress indicator.
 */
package br.com.solsaza.rpc.android.core.view.resumo.efetuado;

public final class HideProgressRunnable implements Runnable {

	public HideProgressRunnable(StatusProcessandoPedidoActivity activity) {

		this.activity = activity;
	}

	public final StatusProcessandoPedidoActivity activity;

	@Override
	public final void run() {

		activity.showProgress(false);
	}
}
