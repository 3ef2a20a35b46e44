/*
 * Routes a click to one of three screen actions according to the type fixed at construction, all
 * of them acting on the same stored activity.
 */
package app.ui.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.bilhetes.saldo.VerSaldoActivity;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

public final class MultiActivityClickListener implements View.OnClickListener {
    // type 0 = VerSaldoActivity, 1 = NFCActivity, otherwise ProgressoCadastroActivity
    public final int type;

    /**
     * Declared as NFCActivity but cast to VerSaldoActivity for type 0 and to
     * ProgressoCadastroActivity for other values, so it must be an instance of the class that the
     * type selects.
     */
    public final NFCActivity activity;

    public MultiActivityClickListener(NFCActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                VerSaldoActivity.openValidation((VerSaldoActivity) activity);
                break;
            case 1:
                NFCActivity.handleClick(activity, v);
                break;
            // Every type other than 0 or 1 ends up here, negative values included.
            default:
                ((ProgressoCadastroActivity)activity).openActivity(
                        (ProgressoCadastroActivity)activity,
                        MenuMaisActivity.class, true, null
                );
                break;
        }
    }
}
