/*
 * Click handler that closes an AlertDialog and then asks the NFC callback to handle the signature
 * for the clicked view.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;

import shared.app.android.core.common.base.dialog.NfcDialogCallback;

public final class SignatureAlertClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final NfcDialogCallback nfcDialogCallback;

    public SignatureAlertClickListener(AlertDialog alertDialog, NfcDialogCallback nfcDialogCallback) {
        this.alertDialog = alertDialog;
        this.nfcDialogCallback = nfcDialogCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.alertDialog;
        NfcDialogCallback nfcDialogCallback = this.nfcDialogCallback;
        int i = SaldoFragment.NO_DIALOG_CODE;
        // Dismissal comes first, so the dialog is gone even if signing fails.
        dialog.dismiss();
        if (nfcDialogCallback != null) {
            try {
                // A GenerateSignatureException is only printed. The user sees no error, and a null
                // callback makes the click just close the dialog.
                nfcDialogCallback.onSignature(view);
            } catch (GenerateSignatureException e) {
                e.printStackTrace();
            }
        }
    }
}
