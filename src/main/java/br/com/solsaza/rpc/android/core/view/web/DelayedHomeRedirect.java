/*
 * Runnable that keeps the client, and through it the client's fragment. run sleeps 1000 ms, then
 * asks that fragment to open HomeActivity from its current activity, passing true and null. If the
 * sleep is interrupted, the failure is logged and no navigation happens.
 */
package br.com.solsaza.rpc.android.core.view.web;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

// Redirect after short delay to home. Meant to run on its own thread
public final class DelayedHomeRedirect implements Runnable {
    public final BrowserWebViewClient client;

    @Override
    public final void run() {
        BrowserWebViewClient client = this.client;
        try {
            Thread.sleep(1000);
            NavigatorFragment fragment = client.fragment;
            fragment.openActivity(fragment.getActivity(), HomeActivity.class, true, null);
        } catch (InterruptedException e) {
            RecargaLog.logging(BrowserWebViewClient.class.getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
    }

    public DelayedHomeRedirect(BrowserWebViewClient client2) {
        this.client = client2;
    }
}
