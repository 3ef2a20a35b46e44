/*
 * Shared click handler for the purchase layout's payment-method button; it moves the purchase flow
 * to the payment-form step through CompraActivity.showStep.
 */
package app.compra.periodo;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

import tela.CompraTela;

public final class FormaPagamentoClickListener implements View.OnClickListener {

    /**
     * A single reused instance is enough because onClick reads no instance state.
     */
    public static final FormaPagamentoClickListener INSTANCE = new FormaPagamentoClickListener();

    private FormaPagamentoClickListener() {
    }

    @Override
    public void onClick(View view) {
        int positionForm = PeriodoFragment.DEFAULT_POSITION;
        CompraActivity.showStep(CompraTela.COMPRA_TELA_FORMA_PAGTO);
    }
}
