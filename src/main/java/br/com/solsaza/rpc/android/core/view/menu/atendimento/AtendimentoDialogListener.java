/*
 * Reacts to the three buttons of the support dialog on the outer activity. Each handler first
 * dismisses the shared static NFCActivity.alertGeneric when it exists and is showing. Talking then
 * restarts the permission check, finishing only closes the dialog, and acknowledging clears the
 * in-session flag and goes home.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.app.Dialog;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.DialogActivity;

final class AtendimentoDialogListener implements DialogActivity.DialogActionListener {
    final AtendimentoActivity activity;

    @Override
    public final void onTalkToAttendant() {
        // The static is read into a local and null-checked because no dialog may have been created
        // yet.
        Dialog alertGeneric = NFCActivity.alertGeneric;
        if (alertGeneric != null && alertGeneric.isShowing()) {
            NFCActivity.alertGeneric.dismiss();
        }
        AtendimentoActivity.checkPermissionsAndStart(this.activity);
    }

    @Override
    public final void onFinishAttendance() {
        Dialog alertGeneric = NFCActivity.alertGeneric;
        if (alertGeneric != null && alertGeneric.isShowing()) {
            NFCActivity.alertGeneric.dismiss();
        }
    }

    @Override
    public final void onOkUnderstood() {
        Dialog alertGeneric = NFCActivity.alertGeneric;
        if (alertGeneric != null && alertGeneric.isShowing()) {
            NFCActivity.alertGeneric.dismiss();
        }
        // The flag is cleared before navigating, so the session object no longer reports an active
        // chat.
        AtendimentoActivity.getAtendimentoVO(this.activity).setChatEmAtendimento(false);
        NFCActivity nfcActivity = this.activity;
        nfcActivity.openActivity(nfcActivity, HomeActivity.class, true, null);
    }

    AtendimentoDialogListener(AtendimentoActivity activity) {
        super();
        this.activity = activity;
    }
}
