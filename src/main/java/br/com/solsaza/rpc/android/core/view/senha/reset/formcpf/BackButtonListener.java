/*
 * Click listener for the exit button that sends the user to login by calling
 * EnviaCpfActivity.onBackPressed.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.view.View;

public final class BackButtonListener implements View.OnClickListener {

    public final EnviaCpfActivity activity;

    public BackButtonListener(EnviaCpfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
