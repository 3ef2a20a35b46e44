/*
 * Runnable that turns on the given activity's progress indicator; CompraActivity.onCreate posts it
 * before loading.
 */
package br.com.solsaza.rpc.android.core.view.compra;

public final class MostrarProgressoRunnable implements Runnable {
    public final CompraActivity activity;

    @Override
    public final void run() {
      this.activity.showProgress(true);
    }

    public MostrarProgressoRunnable(CompraActivity activity) {
      this.activity = activity;
    }
}
