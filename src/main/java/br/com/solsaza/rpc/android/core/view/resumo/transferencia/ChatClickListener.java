/*
 * Handles the buttons of the Caixa info popup. Cancel and finish do nothing, while calling the
 * attendant starts the online chat in the activity's web view for a logged-in user.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import android.view.View;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.CompraActivityBase;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

class ChatClickListener implements AtendimentoImageActivity.InfoCaixaPopupListener {

  final StatusPedidoTransferenciaActivity activity;

  ChatClickListener(StatusPedidoTransferenciaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(View view) {
  }

  @Override
  public void onFinish(View view) {
  }

  @Override
  public void onCallAttendant(View view) {
    // Any failure clears the chat flag and sends the user to HomeActivity instead.
    try {
      // A user who is not logged in gets no response.
      if (this.activity.app.getUsuario().isUsuarioLogado()) {
        this.activity.atendimento.setChatEmAtendimento(true);
        this.activity.carregarUrlWebView(RecargaUtils.getInstance().getLink(this.activity, R.string.link_chat_online_inicia));
      }
    } catch (Exception e) {
      this.activity.atendimento.setChatEmAtendimento(false);
      this.activity.openActivity(this.activity, HomeActivity.class, true, null);
    }
  }
}
