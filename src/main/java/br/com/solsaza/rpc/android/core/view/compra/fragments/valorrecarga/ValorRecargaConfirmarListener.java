/*
 * Click handler that moves focus to the value field and then asks the fragment to show the
 * keyboard, so typing goes straight into that field.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.valorrecarga;

import android.view.View;

public final class ValorRecargaConfirmarListener implements View.OnClickListener {

    public final CompraValorRecargaFragment.ViewHolder holder;

    public ValorRecargaConfirmarListener(CompraValorRecargaFragment.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CompraValorRecargaFragment.ViewHolder holder = this.holder;
        holder.etValor.requestFocus();
        holder.fragment.mostrarTeclado();
    }

}
