/*
 * Holds the bank icon and title views from the fragment layout and, through eventoOnCreate, fires
 * the SET_BANCO_TRANSF event via ModeloPadraoEvento with no extra data.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.view.R;

public class ListaBancoViewHolder {

    ImageView ivBanco;
    TextView tvBanco;

    ListaBancoViewHolder(View v) {
        // findViewById returns null if the ids are absent from the layout passed in.
        ivBanco = (ImageView) v.findViewById(R.id.iv_banco);
        tvBanco = (TextView) v.findViewById(R.id.titulo_id);
    }

    // Dispara o evento de selecao de banco para transferencia
    void eventoOnCreate(BaseApplication baseApplication, Activity activity) {
        // The fragment calls this once per onCreateView, after the bank load attempt.
        ModeloPadraoEvento.execute(baseApplication, activity, "SET_BANCO_TRANSF", null);
    }
}
