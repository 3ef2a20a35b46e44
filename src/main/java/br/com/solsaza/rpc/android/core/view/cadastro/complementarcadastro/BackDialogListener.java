/*
 * Dialog confirm action used by showRetryAndExit: it ignores the view and dialog arguments and
 * runs the activity's onBackPressed, which opens LoginActivity.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoImageActivity;

public final class BackDialogListener implements AtendimentoImageActivity.DialogConfirmListener {

    public final ComplementarCadastroActivity activity;

    public BackDialogListener(ComplementarCadastroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(View v, DialogInterface dialog) {
        activity.onBackPressed();
    }

}
