/*
 * Click handler that closes the AlertDialog given at construction on any click, whichever view
 * fired it.
 */
package w3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(
            View v
    ) {
        dialog.dismiss();
    }
}
