/*
 * Closes the given dialog on click and is the only way out of the non-cancelable popup built by
 * NotRecognizedClickListener.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
    }
}
