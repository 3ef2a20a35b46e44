/*
 * Same shape for the secondary confirmation path: the activity and position captured at
 * construction are handed to onSecondaryDialogConfirmed when the user confirms, and the view and
 * dialog arguments go unused.
 */
package app.payment;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.pagamento.ListaPgActivity;
import br.com.solsaza.rpc.android.core.view.DialogActivity;

public final class PgSecondaryDialogCallback implements DialogActivity.DialogConfirmListener {

    public PgSecondaryDialogCallback(ListaPgActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }

    @Override
    public final void onConfirm(final View view, final DialogInterface dialog) {
        ListaPgActivity.onSecondaryDialogConfirmed(this.activity, this.position);
    }

    public final ListaPgActivity activity;
    public final int position;
}
