/*
 * Click listener that switches on $t. Any nonzero value casts f$0 to AlterarPedidoActivity and
 * calls switchToCpf, while 0 casts it to CompraTransferenciaFragment and calls openNextCompraStep.
 * The object passed in must match the tag, or the cast throws ClassCastException.
 */
package app.compra.transferencia;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.resumo.pix.AlterarPedidoActivity;

public final /* synthetic */ class SwitchClickListener implements View.OnClickListener {
    // Selects which action this listener runs
    public final /* synthetic */ int $t;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ SwitchClickListener(Object obj, int i) {
        this.$t = i;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.$t != 0) {
            AlterarPedidoActivity.switchToCpf((AlterarPedidoActivity) this.f$0);
        } else {
            CompraTransferenciaFragment.openNextCompraStep((CompraTransferenciaFragment) this.f$0);
        }
    }
}
