/*
 * Focus-loss handler for the typed recharge value. When the value field loses focus, it fills in
 * the fee if the shared purchase has none and stores the typed amount as the order value, with the
 * flag set to true.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.valorrecarga;

import android.view.View;

import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

public final class ValorRecargaFocusListener implements View.OnFocusChangeListener {

    public final CompraValorRecargaFragment.ViewHolder holder;
    public final int taxa;

    public ValorRecargaFocusListener(CompraValorRecargaFragment.ViewHolder holder, int taxa) {
        this.holder = holder;
        this.taxa = taxa;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CompraValorRecargaFragment.ViewHolder holder = this.holder;
        int taxa = this.taxa;
        if (!hasFocus) {
            // A fee of 0 counts as not yet set, so a nonzero fee already in the purchase is never
            // overwritten.
            if (CompraValorRecargaFragment.compra.getValorTaxa() == 0) {
                CompraValorRecargaFragment.compra.setValorTaxa(taxa);
            }

            try {
                CompraValorRecargaFragment.compra.setValorPedido(RecargaUtils.unmaskNumber(holder.etValor.getText().toString()), true);
            } catch (RecargaException abe) {
                // A rejected amount is only logged under the fragment's tag, and the user sees no
                // dialog here.
                RecargaLog.logging(holder.fragment.tag, abe.getMessage(), abe);
            }
        }
    }
}
