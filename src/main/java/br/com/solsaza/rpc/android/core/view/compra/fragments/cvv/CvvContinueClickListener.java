/*
 * Back button handler for the security code screen: it changes the continue button's label from
 * buy back to continue, then returns the purchase flow to the card step.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.cvv;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViews;

public final class CvvContinueClickListener implements View.OnClickListener {

    public final CompraCartaoCvvFragment fragment;

    @Override
    public final void onClick(View v)
    {
        // Needed because the code screen relabels the shared continue button, which other steps
        // reuse.
        CompraViews.continuarButton.setText(this.fragment.getString(R.string.continuar));
        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_CARTAO);
    }

    public CvvContinueClickListener(CompraCartaoCvvFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
