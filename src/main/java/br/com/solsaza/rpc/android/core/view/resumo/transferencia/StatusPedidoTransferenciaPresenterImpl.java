/*
 * Sends the user's operation code to the "/formaPagamento/codigoCaixa" endpoint on the mobile
 * server through RestClientWS, queued on the AsyncTask serial executor. Progress is switched on
 * before the call and off in every callback. A success with statusTransacao 0 calls
 * setLoading(true). Any other status, or a null response, shows a message through
 * falhaComunicaoServidor, and both paths cast the view to StatusPedidoTransferenciaActivity.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.IncluiCodOperacaoRequest;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import app.payment.model.ServerType;

import app.payment.callback.ServiceCallback;

public class StatusPedidoTransferenciaPresenterImpl implements StatusPedidoTransferenciaPresenter {
  private StatusPedidoTransferenciaView view;
  private CodigoOperacaoHelper helper;
  public StatusPedidoTransferenciaPresenterImpl(StatusPedidoTransferenciaView view) {
    this.view = view;
    helper = new CodigoOperacaoHelper();
  }

  public void enviarCodigo(final Context context, IncluiCodOperacaoRequest request) {
    try {
      view.showProgress(true);
      new RestClientWS<>(context, ResponseLojaVirtualDTO.class, request, "/formaPagamento/codigoCaixa",
        ServerType.MOBILE_SERVER, new ServiceCallback() {
        @Override
        public void onProgressUpdate(Integer... values) {
        }

        @Override
        public void onSuccess(Object result) {
          ResponseLojaVirtualDTO response = (ResponseLojaVirtualDTO) result;
          view.showProgress(false);
          if (response != null) {
            String msg;
            // When the check on descricaoErro is true, the server's own text is shown; otherwise
            // the falha_tentar_logar string is used.
            if (org.apache.commons.lang.b.c(response.descricaoErro)) {
              msg = response.descricaoErro;
            } else {
              msg = context.getResources().getString(R.string.falha_tentar_logar);
            }
            // Only statusTransacao 0 counts as accepted; 1 or any other value ends in the error
            // dialog with msg.
            if (response.statusTransacao.equals(0)) {
              ((StatusPedidoTransferenciaActivity) view).setLoading(true);
            } else {
              ((StatusPedidoTransferenciaActivity) view).falhaComunicaoServidor(msg);
            }
          } else {
            String msg = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);
            ((StatusPedidoTransferenciaActivity) view).falhaComunicaoServidor(msg);
          }
        }

        @Override
        public void onError(Throwable e, Object result) {
          ResponseLojaVirtualDTO response = (ResponseLojaVirtualDTO) result;
          view.showProgress(false);
          // Errors are only logged; the user sees the progress indicator disappear with no dialog.
          RecargaLog.logging(this.getClass().getSimpleName(), "onError: ", e);
        }

        @Override
        public void onCancelled(Object result) {
          ResponseLojaVirtualDTO response = (ResponseLojaVirtualDTO) result;
          view.showProgress(false);
        }
      }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new IncluiCodOperacaoRequest[0]);
    } catch (GenerateSignatureException e) {
      view.showProgress(false);
      RecargaLog.logging(StatusPedidoTransferenciaPresenterImpl.class.getSimpleName(), "GenerateSignatureException: ", e);
      String msg = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);
      ((StatusPedidoTransferenciaActivity) view).falhaComunicaoServidor(msg);
    }
  }
}
