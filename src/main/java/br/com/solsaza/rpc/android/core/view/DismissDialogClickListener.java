/*
 * Acts on a click in two ways. For kind 0 it notifies an optional listener and then closes the
 * AlertDialog held in dialog. For other kinds, dialog holds a Class that SaldoBaseFragment opens.
 * The field is typed Object so one slot can carry either value.
 */
package br.com.solsaza.rpc.android.core.view;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import br.com.solsaza.rpc.android.core.view.nfc.SaldoBaseFragment;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final Object dialog;
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AtendimentoActivity.AtendimentoListener listener = (AtendimentoActivity.AtendimentoListener) target;
                AppCompatDialog dialog = (AlertDialog) this.dialog;
                int anchor = BaseCardFragment.DEFAULT_CODE;
                // A null listener is allowed here, and the dialog is still dismissed after the
                // check in either case.
                if (listener != null) {
                    listener.onEntendi();
                }
                dialog.dismiss();
                break;
            }
            default: SaldoBaseFragment.goToActivityWithoutCredit((SaldoBaseFragment) target, (Class) dialog); break;
        }
    }

    public DismissDialogClickListener(Object target, Object dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

}
