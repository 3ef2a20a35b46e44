/*
 * Forwards a click to EnviaCpfActivity.onBackPressed, which opens LoginActivity; onCreate sets it
 * on the exit button and then replaces it.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.view.View;

public final class NavigateBackListener implements View.OnClickListener {

    public final EnviaCpfActivity enviaCpfActivity;

    public NavigateBackListener(EnviaCpfActivity enviaCpfActivity) {
        this.enviaCpfActivity = enviaCpfActivity;
    }

    @Override
    public final void onClick(final View v) {
        enviaCpfActivity.onBackPressed();
    }
}
