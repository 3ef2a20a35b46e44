/*
 * Callback for a tapped list row, given its view and position.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao;

import android.view.View;

public interface OnItemClickListener{

        void onItemClick(View view, int postion);

}
