/*
 * Click listener that forwards every click to the given AtendimentoActivity's onBackPressed, so a
 * view acts like the back key.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final AtendimentoActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(AtendimentoActivity activity) {
        this.activity = activity;
    }
}
