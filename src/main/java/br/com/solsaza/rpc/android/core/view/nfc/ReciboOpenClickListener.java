/*
 * Opens the receipt by building a ReciboFragment from the completed-recharge fragment's
 * saldoCartao and showing it through NFCActivity.openFragment with false.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

public final class ReciboOpenClickListener implements View.OnClickListener {
    public final RecargaEfetuadaFragment recargaEfetuadaFragment;

    public ReciboOpenClickListener(RecargaEfetuadaFragment recargaEfetuadaFragment) {
        this.recargaEfetuadaFragment = recargaEfetuadaFragment;
    }

    @Override
    public final void onClick(View view) {
        RecargaEfetuadaFragment recargaEfetuadaFragment = this.recargaEfetuadaFragment;
        ReciboFragment reciboFragment = ReciboFragment.newInstance(recargaEfetuadaFragment.saldoCartaoVO);
        ((NFCActivity) recargaEfetuadaFragment.getActivity()).openFragment(reciboFragment, false);
    }
}
