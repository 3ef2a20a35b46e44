/*
 * Sends a payment code request to the mobile server's codigoCaixa path and reports the outcome to
 * its view. Progress is shown first and hidden on every exit path. The request runs through
 * RestClientWS on AsyncTask.SERIAL_EXECUTOR, so it waits behind other tasks on that executor. The
 * callback routes a null response to a server-unavailable message, status 0 to success, and any
 * other status to the server's description or a fallback string.
 */
package app.payment2;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.IncluiCodOperacaoRequest;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.Objects;

import callback.ResponseCallback;
import enums.ServerType;
import util.StringUtils;

public final class PaymentCodePresenter {
    private PaymentCodeView view;
    /**
     * Created with the presenter; it is only null-checked before a request.
     */
    private PurchaseService helper;

    public PaymentCodePresenter(final PaymentCodeView appCompatActivity) {
        this.view = appCompatActivity;
        this.helper = new PurchaseService();
    }

    public final void submitPaymentCode(final Context context, final IncluiCodOperacaoRequest request) {
        try {
            // Shown before the request is built, so that the catch branch and each callback hide
            // it.
            view.showProgress(true);

            final PurchaseService service = this.helper;
            final ResponseCallback<ResponseLojaVirtualDTO> callback = new ResponseCallback<ResponseLojaVirtualDTO>() {
                @Override
                public void onError(Throwable t, ResponseLojaVirtualDTO responseLojaVirtualDTO) {
                    // The error is only logged; the view gets no failure message on this path.
                    view.showProgress(false);
                    RecargaLog.logging(this.getClass().getSimpleName(), "onError: ", t);
                }

                @Override
                public void onSuccess(ResponseLojaVirtualDTO response) {
                    view.showProgress(false);
                    // A null response is reported as the server being unavailable.
                    if (response == null) {
                        view.falhaComunicaoServidor(context.getResources().getString(
                                R.string.msg_comunicacao_com_servidor_nao_disponivel));
                    } else {
                        // If descricaoErro is empty, the falha_tentar_logar string is used; the
                        // message is shown only when the status is not 0.
                        final String message = !StringUtils.isNotEmpty(response.descricaoErro) ?
                                context.getResources().getString(R.string.falha_tentar_logar) :
                                response.descricaoErro;
                        // Calls equals on statusTransacao, so it must be non-null; 0 means
                        // success, and any other value, e.g. 5, reports the message.
                        if (response.statusTransacao.equals(0)) {
                            view.onPaymentCodeSuccess();
                        } else {
                            view.falhaComunicaoServidor(message);
                        }
                    }
                }

                @Override
                public void onNext(ResponseLojaVirtualDTO responseLojaVirtualDTO) {
                    view.showProgress(false);
                }

                // Does nothing because progress was already shown before the request was sent.
                @Override
                public void onStart() {
                }
            };
            Objects.requireNonNull(service);
            // The request is passed to the constructor, so execution gets an empty parameter
            // array.
            new RestClientWS<>(context, ResponseLojaVirtualDTO.class, request, "/formaPagamento/codigoCaixa",
                    ServerType.MOBILE_SERVER, callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new IncluiCodOperacaoRequest[0]);
        } catch (GenerateSignatureException e) {
            // A signature failure stops the request before it is sent; progress is hidden and the
            // server-unavailable message is shown.
            view.showProgress(false);
            RecargaLog.logging(PaymentCodePresenter.class.getSimpleName(), "GenerateSignatureException: ", e);
            view.falhaComunicaoServidor(context.getResources().getString(
                    R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }
}
