/*
 * Looks up the bank row's icon and title views in the given root view, and the constructor keeps
 * no reference to them.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.solsaza.rpc.android.R;

public class BancoItemViews {
    BancoItemViews(View view) {
        ImageView icone;
        TextView titulo;
        icone = view.findViewById(R.id.iv_banco);
        titulo = view.findViewById(R.id.titulo_id);
    }
}
