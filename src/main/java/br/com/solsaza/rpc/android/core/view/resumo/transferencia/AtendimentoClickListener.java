/*
 * Click listener for the attendant button. It opens AtendimentoActivity through the owning
 * activity's openActivity, reached as an NFCActivity since the status screen descends from it.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

public final class AtendimentoClickListener implements View.OnClickListener {

  public final StatusPedidoTransferenciaActivity activity;

  public AtendimentoClickListener(StatusPedidoTransferenciaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    NFCActivity ctx = this.activity;
    ctx.openActivity(ctx, AtendimentoActivity.class, true, null);
  }
}
