/*
 * Handles boleto generation and email delivery for an order. Both build the same request and call
 * BoletoService, whose CallbackTask sends the results back to the current view. Only a non-null
 * response with statusTransacao equal to 0 reaches setBoletoGerado. A null response, any other
 * status, or a signature failure at call time ends in falha with the operation flag.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestGeraBoletoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseGeraBoletoEcommerceDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.recharge.RechargeMobile;

public class BoletoPresenter implements BoletoContract.Presenter {

    private static final String TAG = BoletoPresenter.class.getName();
    private BoletoContract.View mViewImpl;
    private BoletoService mBoletoService;
    private BaseApplication mBaseApplication;
    private ResponseGeraBoletoEcommerceDTO boletoGerado;

    public BoletoPresenter(BoletoContract.View view, BaseApplication baseApplication) {
        this.mViewImpl = view;
        mBaseApplication = baseApplication;
        this.mBoletoService = new BoletoService();
    }

    @Override
    public void geraBoleto(Long idPedido) {
        // Only generation shows the progress indicator. Email sending goes straight to the server
        // call, though the callbacks still hide progress when they finish.
        mViewImpl.showProgress(true);
        this.internalCallServer(idPedido, true);
    }

    @Override
    public void enviarBoletoPorEmail(Long idPedido) {
        this.internalCallServer(idPedido, false);
    }

    /**
     * isGeracao is final so the anonymous callback can report which operation failed. The request
     * carries the order id plus the terminal code and application id from the application, and the
     * user hash from RechargeMobile.
     */
    private void internalCallServer(final Long idPedido, final boolean isGeracao) {

        RequestGeraBoletoPedidoDTO requestGeraBoletoPedidoDTO = new RequestGeraBoletoPedidoDTO();
        requestGeraBoletoPedidoDTO.idPedido = idPedido;
        requestGeraBoletoPedidoDTO.codigoTerminal = mBaseApplication.getIdTerminal();
        requestGeraBoletoPedidoDTO.idAplicacao = mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum().getIdAplicacao();
        requestGeraBoletoPedidoDTO.hashValidacaoUsuario = RechargeMobile.ghVU();

        try {
            this.mBoletoService.geraBoleto(requestGeraBoletoPedidoDTO, mBaseApplication, new CallbackTask<ResponseGeraBoletoEcommerceDTO>() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostResponse() {

                }

                @Override
                public void onSuccess(ResponseGeraBoletoEcommerceDTO resultado) {
                    mViewImpl.showProgress(false);
                    if (resultado == null)
                        mViewImpl.falha(isGeracao);
                    else{

                        // Success is only the exact value 0; a status of 1, for example, sends the
                        // view to falha.
                        if( resultado.statusTransacao.equals(0) )
                            mViewImpl.setBoletoGerado(resultado);
                        else
                            mViewImpl.falha(isGeracao);

                    }
                }

                @Override
                public void onCancel(ResponseGeraBoletoEcommerceDTO resultado) {
                    // Cancel and error only hide progress and do not call falha, so the view gets
                    // no failure notice on these paths.
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable e, ResponseGeraBoletoEcommerceDTO resultadoParcial) throws RecargaException {
                    RecargaLog.logging(TAG, "Erro ao gerar boleto: ", e);
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onProgress(Integer... value) {

                }
            });
        } catch (GenerateSignatureException ex) {
            // GenerateSignatureException is thrown while the request is being started, so it is
            // handled here and not in onError. Progress is hidden before falha is reported.
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", ex);
            mViewImpl.showProgress(false);
            mViewImpl.falha(isGeracao);
        }
    }

    @Override
    public void setView(BoletoContract.View view) {
        // The callbacks read mViewImpl when they fire, so a view set here while a request is
        // pending receives its result.
        this.mViewImpl = view;
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public ResponseGeraBoletoEcommerceDTO getBoletoGerado() {
        return boletoGerado;
    }
}
