/*
 * Click handler that passes any click to the static EnviaCpfActivity.searchAccount with the
 * activity captured at construction, so each instance is bound to one screen.
 */
package w3;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.senha.reset.formcpf.EnviaCpfActivity;

public final class CpfSecondActionClickListener implements View.OnClickListener {
    public final EnviaCpfActivity activity;

    public CpfSecondActionClickListener(EnviaCpfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(
            View v
    ) {
        EnviaCpfActivity.searchAccount(activity);
    }
}
