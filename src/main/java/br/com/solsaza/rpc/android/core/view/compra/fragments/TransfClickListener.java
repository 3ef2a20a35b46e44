/*
 * Stateless singleton click listener whose only action is asking CompraActivity to move to the
 * transfer step; callers reuse INSTANCE because the constructor is private.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

public final class TransfClickListener implements View.OnClickListener {

    public static final TransfClickListener INSTANCE = new TransfClickListener();

    private TransfClickListener() {
    }

    @Override
    public final void onClick(View view) {
        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF);
    }
}
