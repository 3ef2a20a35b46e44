/*
 * Click handler for a dialog's confirm button. It first dismisses the AlertDialog and then, if a
 * callback was given, calls onConfirm with the clicked view. A GenerateSignatureException from the
 * callback is caught and only printed, so it never reaches the click dispatch, and the dialog is
 * already closed by then.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;

import shared.app.core.common.lib.base.callback.NfcDialogCallback;

public final class DialogConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final NfcDialogCallback callback;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        NfcDialogCallback callback = this.callback;
        int defaultFlag = StatusPedidoCancelOuValidActivity.defaultFlag;
        dialog.dismiss();
        // A null callback makes the button act as a plain close.
        if (callback != null) {
            try {
                callback.onConfirm(view);
            } catch (GenerateSignatureException e) {
                e.printStackTrace();
            }
        }
    }

    public DialogConfirmListener(AlertDialog dialog, NfcDialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
