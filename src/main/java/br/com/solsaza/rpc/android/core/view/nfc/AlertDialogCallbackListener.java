/*
 * Click handler that closes an AlertDialog and then, if a confirm callback was supplied, calls it
 * with the clicked view and the dialog.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.core.view.AtendimentoImageActivity;

public final class AlertDialogCallbackListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final AtendimentoImageActivity.DialogConfirmListener alertDialogCallback;

    public AlertDialogCallbackListener(AlertDialog alertDialog, AtendimentoImageActivity.DialogConfirmListener alertDialogCallback) {
        this.alertDialog = alertDialog;
        this.alertDialogCallback = alertDialogCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.alertDialog;
        AtendimentoImageActivity.DialogConfirmListener alertDialogCallback = this.alertDialogCallback;
        int i = NFCActivity.REQUEST_CHECK_SETTINGS;
        // Dismissal comes first, so the callback receives a dialog that is already closing. A null
        // callback makes the click only close the dialog.
        dialog.dismiss();
        if (alertDialogCallback != null) {
            alertDialogCallback.onConfirm(view, dialog);
        }
    }
}
