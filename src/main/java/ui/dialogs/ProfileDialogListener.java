/*
 * Confirm handler for a dialog: when the user confirms, it opens ProgressoCadastroActivity from
 * the stored EditarPerfilActivity. The view and dialog arguments are ignored.
 * ProfileUpdatePresenter attaches it to the dialog that reports a successful profile update.
 */
package ui.dialogs;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.perfil.EditarPerfilActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

public final class ProfileDialogListener implements DialogActivity.DialogConfirmListener {
    public final EditarPerfilActivity activity;

    public ProfileDialogListener(EditarPerfilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(View view, DialogInterface dialog) {
        NFCActivity perfilActivity = this.activity;
        perfilActivity.openActivity(perfilActivity, ProgressoCadastroActivity.class, true, null);
    }
}
