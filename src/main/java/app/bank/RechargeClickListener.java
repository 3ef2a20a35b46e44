/*
 * Back-button handler for the bank step, set by BankFragment on the shared header; it switches the
 * purchase flow to the recharge value screen.
 */
package app.bank;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

import enums.CompraTela;

/**
 * Returns to the recharge value screen.
 */
public final class RechargeClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every fragment.
     */
    public static final RechargeClickListener INSTANCE = new RechargeClickListener();

    /**
     * Private so that INSTANCE is the only instance.
     */
    private RechargeClickListener() {
    }

    @Override
    public final void onClick(View it) {
        int defaultValue = BankFragment.DEFAULT_VALUE;
        CompraActivity.showStep(CompraTela.COMPRA_TELA_VALOR_RECARGA);
    }
}
