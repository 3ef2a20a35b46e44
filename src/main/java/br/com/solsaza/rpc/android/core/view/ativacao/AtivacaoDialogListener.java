/*
 * Handles the confirm action of a dialog shown from the activation screen. It does this by
 * navigating from the held AtivacaoActivity to InicializacaoActivity through that activity's
 * openActivity, passing true and a null last argument.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtivacaoImageActivity;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;

public final class AtivacaoDialogListener implements AtivacaoImageActivity.DialogConfirmListener {

    public final AtivacaoActivity activity;

    public AtivacaoDialogListener(AtivacaoActivity ativacaoActivity) {
        this.activity = ativacaoActivity;
    }

    @Override // br.com.solsaza.rpc.android.core.view.AtivacaoImageActivity.DialogConfirmListener
    public final void onConfirm(View view, DialogInterface dialogInterface) {
        // The same activity both calls openActivity and is passed as its first argument.
        AtivacaoActivity ativacaoActivity = this.activity;
        ativacaoActivity.openActivity(ativacaoActivity, InicializacaoActivity.class, true, null);
    }
}
