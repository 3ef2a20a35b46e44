/*
 * Click handler for the back button: it delegates to the activity's onBackPressed, which always
 * opens LoginActivity.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final ComplementarCadastroActivity activity;

    public BackClickListener(ComplementarCadastroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
