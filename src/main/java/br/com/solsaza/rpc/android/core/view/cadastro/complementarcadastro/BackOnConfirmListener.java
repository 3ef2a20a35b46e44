/*
 * Dialog confirm action used by showErrorAndBack: on confirm it ignores both arguments and calls
 * onBackPressed, so the user ends up on LoginActivity.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoImageActivity;

public final class BackOnConfirmListener implements AtendimentoImageActivity.DialogConfirmListener {

    public final ComplementarCadastroActivity activity;

    public BackOnConfirmListener(ComplementarCadastroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(View v, DialogInterface dialog) {
        activity.onBackPressed();
    }

}
