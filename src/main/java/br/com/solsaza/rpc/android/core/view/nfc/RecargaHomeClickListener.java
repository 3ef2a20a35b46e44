/*
 * Returns to HomeActivity from the completed-recharge screen.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class RecargaHomeClickListener implements View.OnClickListener {
    public final RecargaEfetuadaFragment recargaEfetuadaFragment;

    public RecargaHomeClickListener(RecargaEfetuadaFragment recargaEfetuadaFragment) {
        this.recargaEfetuadaFragment = recargaEfetuadaFragment;
    }

    @Override
    public final void onClick(View view) {
        RecargaEfetuadaFragment recargaEfetuadaFragment = this.recargaEfetuadaFragment;
        // Clears the credit-validation flag on the shared NfcVO first, the same way
        // SaldoFragment.isRootScreen does.
        recargaEfetuadaFragment.mNfcVO.setValidarCredito(false);
        recargaEfetuadaFragment.openActivity(recargaEfetuadaFragment.getActivity(), HomeActivity.class, true, null);
    }
}
