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

public final class SignatureAlertCallbackListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final NfcDialogCallback nfcDialogCallback;

    public SignatureAlertCallbackListener(AlertDialog alertDialog, NfcDialogCallback nfcDialogCallback) {
        this.alertDialog = alertDialog;
        this.nfcDialogCallback = nfcDialogCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.alertDialog;
        NfcDialogCallback nfcDialogCallback = this.nfcDialogCallback;
        int i = NFCActivity.REQUEST_CHECK_SETTINGS;
        // Closing first means the dialog is dismissed whether or not signing succeeds.
        dialog.dismiss();
        if (nfcDialogCallback != null) {
            try {
                // A GenerateSignatureException is only printed and never reaches the user. A null
                // callback makes the click only close the dialog.
                nfcDialogCallback.onSignature(view);
            } catch (GenerateSignatureException e) {
                e.printStackTrace();
            }
        }
    }
}
