/*
 * Dialog confirm handler that sends the user back to InicializacaoActivity and closes the activity
 * it was built for. ProdataCardService uses it when the card query returns status 24.
 */
package app.compra;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;

final class RestartDialogListener implements DialogActivity.DialogConfirmListener {
    final Activity owner;

    @Override
    public final void onConfirm(View view, DialogInterface dialogInterface) {
        Intent intent = new Intent(this.owner, InicializacaoActivity.class);
        owner.startActivity(intent);
        // Finishing the owner removes it from the back stack, so pressing back does not return to
        // the screen that showed the dialog.
        owner.finish();
    }

    RestartDialogListener(Activity owner) {
        this.owner = owner;
    }
}
