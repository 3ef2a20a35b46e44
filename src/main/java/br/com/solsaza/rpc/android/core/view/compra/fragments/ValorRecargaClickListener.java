/*
 * Stateless click listener that sends the purchase flow to the recharge-value step; the private
 * constructor makes INSTANCE the one shared object callers reuse.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

public final class ValorRecargaClickListener implements View.OnClickListener {

    public static final ValorRecargaClickListener INSTANCE = new ValorRecargaClickListener();

    private ValorRecargaClickListener() {
    }

    @Override
    public final void onClick(View view) {
        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
    }
}
