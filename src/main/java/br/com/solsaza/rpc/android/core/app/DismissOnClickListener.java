/*
 * Click listener that dismisses the AlertDialog it was built with; showRootPopup attaches it to
 * the popup's OK button.
 */
package br.com.solsaza.rpc.android.core.app;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class DismissOnClickListener implements android.view.View.OnClickListener {
    final AlertDialog dialog;

    DismissOnClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
