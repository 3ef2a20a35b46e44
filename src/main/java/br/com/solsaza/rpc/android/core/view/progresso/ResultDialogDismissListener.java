/*
 * Closes the removal result popup when its cancel button is clicked; that button is hidden in this
 * dialog.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class ResultDialogDismissListener implements View.OnClickListener {
    final AlertDialog dialog;

    ResultDialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
