/*
 * Click handler for the second preset recharge value. It highlights the preset through
 * destacarValor(2), stores it in the shared purchase with the flag false, and writes the masked
 * amount into the editable value field.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.valorrecarga;

import android.view.View;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

public final class ValorRecarga2ClickListener implements View.OnClickListener {

    public final CompraValorRecargaFragment.ViewHolder holder;

    public ValorRecarga2ClickListener(CompraValorRecargaFragment.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CompraValorRecargaFragment.ViewHolder holder = this.holder;
        holder.fragment.destacarValor(2);
        try {
            CompraValorRecargaFragment.compra.setValorPedido(RecargaUtils.unmaskNumber(holder.tvValor2.getText().toString()), false);
            // The unmasked preset is scaled by 100 before masking; for example, an unmasked "30"
            // becomes 3000.
            Integer valor = Integer.parseInt(RecargaUtils.unmaskNumber(holder.tvValor2.getText().toString())) * 100;
            holder.fragment.views.etValor.setText(RecargaUtils.maskValores(valor, true));
        } catch (RecargaException abe) {
            // Any RecargaException here shows the generic msg_falha_carregar_valores dialog, not
            // the exception's own text.
            holder.fragment.showExceptionDialog(holder.fragment.getString(R.string.msg_falha_carregar_valores), holder.fragment.getString(R.string.bt_ok_entendi), false, holder.fragment.getActivity());
        }
    }

}
