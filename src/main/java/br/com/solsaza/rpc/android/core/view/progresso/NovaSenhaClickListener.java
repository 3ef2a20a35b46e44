/*
 * Click handler for the password button c: it keeps the progress activity and, on each click, has
 * it open NovaSenhaActivity through openActivity.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.senha.nova.NovaSenhaActivity;

public final class NovaSenhaClickListener implements View.OnClickListener {

    public final ProgressoCadastroActivity activity;

    public NovaSenhaClickListener(ProgressoCadastroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openActivity(activity, NovaSenhaActivity.class, true, null);
    }
}
