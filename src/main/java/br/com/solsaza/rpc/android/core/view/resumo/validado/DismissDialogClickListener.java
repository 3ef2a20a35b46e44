/*
 * Backs a dialog's negative button. A tap first closes the dialog and then, if a callback was
 * supplied, reports the cancellation to it with the tapped view.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import common.recarga.android.core.base.shared.dialog.NfcDialogCallback;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final NfcDialogCallback callback;

    @Override
    public final void onClick(View view) {
        Dialog currentDialog = this.dialog;
        NfcDialogCallback currentCallback = this.callback;
        int flag = StatusPedidoCancelOuValidActivity.defaultFlag;
        currentDialog.dismiss();
        // The callback is optional. When it is null the tap only dismisses, and no cancel
        // notification is sent.
        if (currentCallback != null) {
            currentCallback.onCancel(view);
        }

    }

    public DismissDialogClickListener(AlertDialog dialog, NfcDialogCallback callback) {
        super();
        this.dialog = dialog;
        this.callback = callback;
    }
}
