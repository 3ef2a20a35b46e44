/*
 * Closes the removal confirmation popup when VOLTAR is clicked, with no other effect on the
 * activity.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class CancelDialogDismissListener implements View.OnClickListener {
    final AlertDialog dialog;

    CancelDialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
