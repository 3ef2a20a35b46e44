/*
 * Looks up the purchase screen's header layout, confirm button and exit text once from the given
 * view and exposes them as public fields.
 */
package br.com.solsaza.rpc.android.core.view.compra.processacompra;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.view.R;

public class ProcessaCompraViewHolder {

    public ConstraintLayout mHeaderCompra;
    public AppCompatButton btnFinalizaOk;
    public AppCompatTextView btSair;

    /**
     * A field is null when its id is not in the passed view's hierarchy.
     */
    public ProcessaCompraViewHolder(View view) {
        mHeaderCompra = view.findViewById(R.id.header_compra);
        btnFinalizaOk = view.findViewById(R.id.btn_finaliza_ok);
        btSair = view.findViewById(R.id.bt_compra_sair);
    }

}
