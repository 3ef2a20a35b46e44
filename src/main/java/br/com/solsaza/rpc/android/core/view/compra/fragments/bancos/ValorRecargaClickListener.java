/*
 * Single shared listener that the bank list sets on the back button, sending the purchase flow
 * back to the recharge value step.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;

import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

public final class ValorRecargaClickListener implements View.OnClickListener {
    /**
     * One instance serves every bank list screen, and the private constructor keeps it the only
     * one.
     */
    public static final ValorRecargaClickListener instance = new ValorRecargaClickListener();

    @Override
    public final void onClick(View view) {
        int bancoId = ListaBancoFragment.defaultBancoId;
        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
    }

    private ValorRecargaClickListener() {
        super();
    }
}
