/*
 * Reacts to the user's choice in the validate-on-bus dialog. Confirming builds a request from the
 * application type id, the terminal id and the displayed order id, then sends it through the
 * activity's configService. Cancelling does nothing.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.view.View;

import br.com.solsaza.ecommerce.lojavirtual.dto.ValidarRecargaNFCNoOnibusRequest;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import common.recarga.android.core.base.shared.dialog.NfcDialogCallback;

class ValidarRecargaCallback implements NfcDialogCallback {
   final StatusPedidoCancelOuValidActivity activity;

   @Override
   public void onConfirm(View v) throws GenerateSignatureException {
      ValidarRecargaNFCNoOnibusRequest dto = new ValidarRecargaNFCNoOnibusRequest();
      dto.idAplicacao = activity.application.getAplicacao().getTipoAplicacaoEnum().getId();
      dto.codigoTerminal = activity.application.getIdTerminal();
      dto.idPedido = this.activity.resumo.getIdPedido();
      // A successful reply goes to ValidarRecargaSuccessCallback. A GenerateSignatureException
      // propagates to whoever invoked onConfirm.
      this.activity.configService.validarRecargaNoOnibus(dto, new ValidarRecargaSuccessCallback(this.activity));
   }

   @Override
   public void onCancel(View v) {
   }

   ValidarRecargaCallback(StatusPedidoCancelOuValidActivity activity) {
      this.activity = activity;
   }
}
