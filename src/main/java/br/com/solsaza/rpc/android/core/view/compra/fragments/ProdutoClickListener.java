/*
 * Click listener for CompraRenroMexFragment's back button that returns the purchase flow to the
 * product step; the navigation goes through the static CompraActivity.navegarPara call.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

public final class ProdutoClickListener implements View.OnClickListener {
    public final CompraRenroMexFragment fragment;

    public ProdutoClickListener(CompraRenroMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        defaultAction(fragment);
    }

    private void defaultAction(CompraRenroMexFragment fragment) {
        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PRODUTO);
    }
}
