/*
 * Cancel-style button listener: closes the dialog, then calls the callback's onCancel. A null
 * callback is allowed and only dismisses the dialog.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dialog.DialogCallback;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final DialogCallback callback;

    public DismissDialogClickListener(AlertDialog dialog, DialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal comes first, so the dialog is already gone when onCancel runs.
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }
}
