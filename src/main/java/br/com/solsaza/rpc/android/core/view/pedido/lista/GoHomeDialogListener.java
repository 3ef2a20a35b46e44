/*
 * Dialog confirmation callback that sends the user from the order list to HomeActivity. It goes
 * through the fragment's openActivity with the fragment's current host activity and ignores the
 * view and dialog it receives.
 */
package br.com.solsaza.rpc.android.core.view.pedido.lista;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.CompraActivityBase;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class GoHomeDialogListener implements CompraActivityBase.DialogConfirmListener {

    public final ListaPedidoFragment fragment;

    public GoHomeDialogListener(ListaPedidoFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(View view, DialogInterface dialog) {
        ListaPedidoFragment listaPedidoFragment = this.fragment;
        listaPedidoFragment.openActivity(listaPedidoFragment.getActivity(), HomeActivity.class, true, null);
    }
}
