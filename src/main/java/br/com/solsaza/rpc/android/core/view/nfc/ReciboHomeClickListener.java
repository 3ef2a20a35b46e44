/*
 * Click handler that opens HomeActivity from the receipt fragment using that fragment's
 * openActivity with true and a null extra.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class ReciboHomeClickListener implements View.OnClickListener {
    public final ReciboFragment reciboFragment;

    public ReciboHomeClickListener(ReciboFragment reciboFragment) {
        this.reciboFragment = reciboFragment;
    }

    @Override
    public final void onClick(View view) {
        ReciboFragment reciboFragment = this.reciboFragment;
        reciboFragment.openActivity(reciboFragment.getActivity(), HomeActivity.class, true, null);
    }
}
