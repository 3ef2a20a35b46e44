/*
 * Posted to the UI thread at the start of waitForStatus to show the processing message while the
 * order is polled.
 */
package br.com.solsaza.rpc.android.core.view.resumo.efetuado;

public final class ShowProgressRunnable implements Runnable {

	public ShowProgressRunnable(StatusProcessandoPedidoActivity activity) {

		this.activity = activity;
	}

	public final StatusProcessandoPedidoActivity activity;

	@Override
	public final void run() {

		activity.showProgress(true, "Estamos processando seu pagamento...");
	}
}
