/*
 * Click handler for the order list's exit button; it opens HomeActivity through the fragment's
 * openActivity with its host activity.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class GoHomeClickListener implements View.OnClickListener {

    public final ListaPedidoFragment fragment;

    public GoHomeClickListener(ListaPedidoFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        fragment.openActivity(fragment.getActivity(), HomeActivity.class, true, null);
    }
}
