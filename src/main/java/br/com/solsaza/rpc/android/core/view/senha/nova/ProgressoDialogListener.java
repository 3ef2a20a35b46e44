/*
 * Confirm handler for the success dialog shown after a password change. Confirming opens
 * ProgressoCadastroActivity through the held activity's openActivity, the same destination as
 * back.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoImageActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

class ProgressoDialogListener implements AtendimentoImageActivity.DialogConfirmListener {
    final NovaSenhaActivity activity;

    ProgressoDialogListener(NovaSenhaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View paramView, DialogInterface dialog) {
        this.activity.openActivity(activity, ProgressoCadastroActivity.class, true, null);
    }
}
