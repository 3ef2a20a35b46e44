/*
 * Receives the colour and drawable resource ids chosen by StatusPedidoHelper.
 */
package br.com.solsaza.rpc.android.core.view.resumo.helper;

public interface StatusPedidoListener {
  void showStatus(int color, int icon);
}
