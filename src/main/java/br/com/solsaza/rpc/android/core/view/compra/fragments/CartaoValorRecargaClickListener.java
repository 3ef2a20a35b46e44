/*
 * Singleton click listener that sends the purchase flow to the recharge-value step when clicked.
 * Callers share INSTANCE because of the private constructor, and the listener keeps no per-screen
 * state of its own.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

public final class CartaoValorRecargaClickListener implements View.OnClickListener {

    public static final CartaoValorRecargaClickListener INSTANCE = new CartaoValorRecargaClickListener();

    private CartaoValorRecargaClickListener() {
    }

    @Override
    public final void onClick(View view) {
        CompraVO compra1 = CompraCartaoFragment.compra;
        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
    }
}
