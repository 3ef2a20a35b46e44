/*
 * Click listener that switches on $t. With 0 it casts f$0 to CompraTransferenciaFragment and runs
 * submitPurchase; any other value casts it to AlterarPedidoActivity and calls onBackPressed. The
 * fragment binds tag 0 to the shared next button.
 */
package app.compra.transferencia;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.resumo.pix.AlterarPedidoActivity;

public final /* synthetic */ class NavigationClickListener implements View.OnClickListener {
    // Selects which action this listener runs
    public final /* synthetic */ int $t;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ NavigationClickListener(Object obj, int i) {
        this.$t = i;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.$t != 0) {
            ((AlterarPedidoActivity) this.f$0).onBackPressed();
        } else {
            CompraTransferenciaFragment.submitPurchase((CompraTransferenciaFragment) this.f$0);
        }
    }
}
