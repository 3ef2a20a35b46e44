/*
 * Dialog confirm handler that only dismisses the dialog and leaves the current activity in place;
 * the generic server-error dialog uses it.
 */
package app.compra;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;

final class DismissDialogListener implements DialogActivity.DialogConfirmListener {
    @Override
    public final void onConfirm(View view, DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
