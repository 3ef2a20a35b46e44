package br.com.solsaza.rpc.android.core.recycler.notificacao;

import android.view.View;

/*****************************************************************************************************************************
Gerencia os cliques no items das mensagens de notificações
*****************************************************************************************************************************/
public interface OnItemClickListener {
  /**
   * The position is the adapter position at click time and may be -1 if the row is no longer in
   * the adapter.
   */
  void onItemClick(View view, int position);
}
