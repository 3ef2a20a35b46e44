/*
 * Stateless, single-instance click handler that switches the purchase flow to the
 * COMPRA_TELA_TRANSF_BANCO step; the transfer form uses it for its back button.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.transferencia;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;

public final class TransferenciaBancoClickListener implements View.OnClickListener {

    public static final TransferenciaBancoClickListener INSTANCE = new TransferenciaBancoClickListener();

    private TransferenciaBancoClickListener() {
    }

    @Override
    public final void onClick(View view) {
        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF_BANCO);
    }
}
