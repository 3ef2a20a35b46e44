/*
 * Handles the answers from the CAIXA info dialog shown by StatusPedidoTransferenciaActivity; only
 * the talk-to-attendant choice does anything.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import br.com.solsaza.rpc.android.core.view.CompraActivityBase;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

final class ChatStatusListener implements CompraActivityBase.AtendimentoDialogListener {
   /**
    * Activity whose private state is reached through its static accessors.
    */
   final StatusPedidoTransferenciaActivity act;

   @Override
   public final void onOkUnderstood() {
   }

   @Override
   public final void onFinishAttendance() {
   }

   /**
    * Only a logged-in user gets the chat flag set and the chat page loaded in the activity's web
    * view; for anyone else nothing happens. Any exception clears the flag again and sends the user
    * to HomeActivity.
    */
   @Override
   public final void onTalkToAttendant() {
      try {
         if (StatusPedidoTransferenciaActivity.baseApplicationOf(this.act).getUsuario().isUsuarioLogado()) {
            StatusPedidoTransferenciaActivity.atendimentoOf(this.act).setChatEmAtendimento(true);
            this.act.carregarUrlWebView("https://www6.directtalk.com.br/chat31/?idd=YOUR_DIRECTTALK_ID");
         }
      } catch (Exception e) {
         StatusPedidoTransferenciaActivity.atendimentoOf(this.act).setChatEmAtendimento(false);
         this.act.openActivity(this.act, HomeActivity.class, true, null);
      }

   }

   ChatStatusListener(StatusPedidoTransferenciaActivity activity) {
      this.act = activity;
   }
}
