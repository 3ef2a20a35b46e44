/*
 * Click handler that passes any click to the static EnviaCpfActivity.sendCode with the activity
 * captured at construction; the clicked view itself is ignored.
 */
package w3;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.senha.reset.formcpf.EnviaCpfActivity;

public final class CpfFirstActionClickListener implements View.OnClickListener {
    public final EnviaCpfActivity activity;

    public CpfFirstActionClickListener(EnviaCpfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(
            View v
    ) {
        EnviaCpfActivity.sendCode(activity);
    }
}
