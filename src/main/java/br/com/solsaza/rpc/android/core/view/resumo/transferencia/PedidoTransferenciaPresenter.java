/*
 * Sends the cashier operation code through PedidoTransferenciaService and turns the asynchronous
 * reply into calls on the attached view. setRequestDados shows progress and hands an anonymous
 * callback to the service. That callback later hides progress and then either reports success with
 * updateCodigoOp(true) or passes an error message to falhaComunicaoServidor. The view reference is
 * shared by the constructor, setView and the callback, so whichever view is set when the reply
 * arrives receives it.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.IncluiCodOperacaoRequest;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import org.apache.commons.lang.StringUtils;

public class PedidoTransferenciaPresenter implements ContractProcessando.Presenter {

    private  ContractProcessando.View mViewImpl;
    private  PedidoTransferenciaService mService;

    /**
     * Creates its own service instance; the view can be replaced later through setView.
     */
    public PedidoTransferenciaPresenter(ContractProcessando.View viewImpl) {
        this.mViewImpl = viewImpl;
        mService = new PedidoTransferenciaService();
    }

    @Override
    public void setRequestDados(Context context, IncluiCodOperacaoRequest request) {
        // Kept for the callback, which looks up message strings when the reply arrives, after this
        // method has returned.
        final Context contextThread = context;
        try {
            // Progress is shown before the request starts; the success, cancel and error callbacks
            // and the signature-failure branch each turn it off again.
            mViewImpl.showProgress(true);
            mService.sendCodigoOperacaoCaixa(new CallbackTask<ResponseLojaVirtualDTO>() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostResponse() {
                }

                @Override
                public void onProgress(Integer... progress) {
                }

                @Override
                public void onSuccess(ResponseLojaVirtualDTO response) {
                    mViewImpl.showProgress(false);
                    if (response == null) {
                        mViewImpl.falhaComunicaoServidor(contextThread.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                        return;
                    } else {
                        // The error text is chosen before the status check: the server's
                        // descricaoErro when it is non-empty, otherwise the local login-failure
                        // string. For example, a reply with status 3 and an empty description
                        // shows that local string.
                        String logTexto = StringUtils.isNotEmpty(response.descricaoErro) ? response.descricaoErro : contextThread.getResources().getString(R.string.falha_tentar_logar);
                        // Status 0 is the only success value and switches the view to the
                        // attendant section.
                        if (response.statusTransacao.equals(0)) {
                            mViewImpl.updateCodigoOp(true);
                        } else {
                            mViewImpl.falhaComunicaoServidor(logTexto);
                        }
                    }
                }

                @Override
                public void onCancel(ResponseLojaVirtualDTO response) {
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable thr, ResponseLojaVirtualDTO response) {
                    mViewImpl.showProgress(false);
                    RecargaLog.logging(this.getClass().getSimpleName(), "onError: ", thr);
                }
            }, request, contextThread);
        } catch (GenerateSignatureException e) {
            // The exception is thrown synchronously out of the service call before any callback
            // runs, so progress must be hidden here too.
            mViewImpl.showProgress(false);
            RecargaLog.logging(this.getClass().getSimpleName(), "GenerateSignatureException: ", e);
            mViewImpl.falhaComunicaoServidor(contextThread.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void setView(ContractProcessando.View view) {
        this.mViewImpl = view;
    }

}
