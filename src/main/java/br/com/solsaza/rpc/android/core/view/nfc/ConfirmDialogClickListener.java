/*
 * Confirm-style button listener: dismisses the dialog first, then runs the callback's onConfirm
 * when a callback is set.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import dialog.DialogCallback;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final DialogCallback callback;

    public ConfirmDialogClickListener(AlertDialog dialog, DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.callback != null) {
            // A GenerateSignatureException from onConfirm is only printed, and the click ends
            // normally with the dialog already closed. Any other exception still propagates to the
            // caller.
            try {
                this.callback.onConfirm();
            } catch (GenerateSignatureException e) {
                e.printStackTrace();
            }
        }
    }

}
