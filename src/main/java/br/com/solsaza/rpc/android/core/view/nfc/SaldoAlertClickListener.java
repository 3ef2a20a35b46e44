/*
 * Click handler that closes an AlertDialog and then calls onAccept on the NFC callback with the
 * clicked view.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import shared.app.android.core.common.base.dialog.NfcDialogCallback;

public final class SaldoAlertClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final NfcDialogCallback nfcDialogCallback;

    public SaldoAlertClickListener(AlertDialog alertDialog, NfcDialogCallback nfcDialogCallback) {
        this.alertDialog = alertDialog;
        this.nfcDialogCallback = nfcDialogCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.alertDialog;
        NfcDialogCallback nfcDialogCallback = this.nfcDialogCallback;
        int i = SaldoFragment.NO_DIALOG_CODE;
        // Dismissal always happens; the callback runs only when one was supplied.
        dialog.dismiss();
        if (nfcDialogCallback != null) {
            nfcDialogCallback.onAccept(view);
        }
    }
}
