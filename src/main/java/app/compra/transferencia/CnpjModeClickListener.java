/*
 * Click listener for the CNPJ button that passes its fragment to applyCnpjMode, which clears the
 * document field, swaps button styles and sets cpfSelected to false.
 */
package app.compra.transferencia;

import android.view.View;

public final /* synthetic */ class CnpjModeClickListener implements View.OnClickListener {
    public final /* synthetic */ CompraTransferenciaFragment f$0;

    public /* synthetic */ CnpjModeClickListener(CompraTransferenciaFragment compraTransferenciaFragment) {
        this.f$0 = compraTransferenciaFragment;
    }

    @Override
    public final void onClick(View view) {
        CompraTransferenciaFragment.applyCnpjMode(this.f$0);
    }
}
