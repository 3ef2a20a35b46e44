/*
 * Click listener for the CPF button that passes its fragment to applyCpfMode, which clears the
 * document field, swaps button styles and sets cpfSelected to true.
 */
package app.compra.transferencia;

import android.view.View;

public final /* synthetic */ class CpfModeClickListener implements View.OnClickListener {
    public final /* synthetic */ CompraTransferenciaFragment f$0;

    public /* synthetic */ CpfModeClickListener(CompraTransferenciaFragment compraTransferenciaFragment) {
        this.f$0 = compraTransferenciaFragment;
    }

    @Override
    public final void onClick(View view) {
        CompraTransferenciaFragment.applyCpfMode(this.f$0);
    }
}
