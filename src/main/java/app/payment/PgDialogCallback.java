/*
 * Adapts a dialog's confirm button to ListaPgActivity: the activity and a list position are
 * captured at construction and, on confirm, passed to the static onDialogConfirmed, while the
 * clicked view and dialog are ignored.
 */
package app.payment;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.pagamento.ListaPgActivity;
import br.com.solsaza.rpc.android.core.view.DialogActivity;

public final class PgDialogCallback implements DialogActivity.DialogConfirmListener {
    public PgDialogCallback(ListaPgActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onConfirm(final View view, final DialogInterface dialog) {
        ListaPgActivity.onDialogConfirmed(this.activity, this.position);
    }

    public final ListaPgActivity activity;
    public final int position;
}
