/*
 * Click handler that dismisses the dialog field of the NFCDialogFragment it holds.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

public final class NfcDialogDismissListener implements View.OnClickListener {
    public final NFCDialogFragment fragment;

    public NfcDialogDismissListener(NFCDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.alert.dismiss();
    }
}
