/*
 * Loads the sale configuration for the current ticket card and reports the outcome to the purchase
 * view. carregarDadosConfigVenda checks the card number held in the application's BilheteVO, then
 * asks CompraService to fetch the data, passing this presenter as the callback. Results arrive
 * through the CallbackTask methods. onSuccess reads statusTransacao and either hands the response
 * to the service or builds a failure ResponseVO. Failure messages use the server's descricaoErro
 * when it is not empty and fixed text otherwise. onPreExecute turns the progress indicator on, and
 * the result and post-response callbacks turn it off.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import br.com.solsaza.ecommerce.sptrans.dto.ConsultaProdutoCompletoResponseDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.CompraService;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.apache.commons.lang.StringUtils;

public class CompraPresenter implements CompraContract.Presenter, CallbackTask<ConsultaProdutoCompletoResponseDTO> {

    private final String TAG = this.getClass().getSimpleName();

    private CompraService mCompraService;

    private CompraContract.View mViewImpl;

    private ResponseVO mResponseVO;

    private BaseApplication mBaseApplication;

    private FusedLocationProviderClient mFusedLocationProviderClient;

    /**
     * The service is built once and bound to the application passed here. The view can be replaced
     * later through setView.
     */
    public CompraPresenter(CompraContract.View mView, final BaseApplication baseAp) {
        this.mBaseApplication = baseAp;
        this.mViewImpl = mView;
        this.mCompraService = new CompraService(this.mBaseApplication);
    }

    @Override
    public void setView(CompraContract.View mView) {
        this.mViewImpl = mView;
    }

    @Override
    public void carregarDadosConfigVenda(BaseApplication baseApp) {
        try {
            // Replaces the application given to the constructor. It prepares the purchase lists
            // before the ticket is read.
            this.mBaseApplication = baseApp;
            this.mBaseApplication.inicializaListasCompra();
            final BilheteVO bilheteVO = this.mBaseApplication.getBilheteVO();
            System.out.println("bilheteVO " + bilheteVO);
            System.out.println("mBaseApplication " + this.mBaseApplication);
            System.out.println("bilheteVO numero " + bilheteVO.getNumeroCartao());
            // Only card numbers of at least 7 characters reach the service. For example, "123456"
            // is rejected here with code 9999 and status -1, while "1234567" is sent.
            if(bilheteVO.getNumeroCartao().length() >= 7) {
                this.mCompraService.carregarDadosVenda(bilheteVO.getNumeroCartao(), this);
            } else {
                final ResponseVO respVO = new ResponseVO(9999, "Não foi possível carregar configuração de venda! Número do bilhete inválido!", -1);
                this.mViewImpl.falhaCarregarConfigVenda(respVO, Boolean.TRUE);
                this.mViewImpl.showProgress(Boolean.FALSE);
            }
        } catch (Exception e) {
            final ResponseVO respVO = new ResponseVO(9999, "Não foi possível carregar configuração de venda! Número do bilhete inválido!", -1);
            this.mViewImpl.falhaCarregarConfigVenda(respVO, Boolean.TRUE);
            this.mViewImpl.showProgress(Boolean.FALSE);
        }
    }

    @Override
    public void onSuccess(ConsultaProdutoCompletoResponseDTO entidade) throws RecargaException, ClassNotFoundException {
        // Progress is hidden first, so every branch below leaves the indicator off.
        this.mViewImpl.showProgress(Boolean.FALSE);

        // A missing response is reported with local code 9900 and status -1.
        if(null == entidade){
            this.mResponseVO = new ResponseVO(9900, "Não foi possível carregar dados da compra!", -1);
            this.mViewImpl.falhaCarregarConfigVenda(mResponseVO, Boolean.TRUE);
            return;
        }
        // Status 0 passes the response to carregarConfiguracaoVenda. The view is told of a failure
        // only if that call throws RecargaException, and then the server's description is
        // preferred over the exception message.
        if (entidade.statusTransacao.equals(0)){
            try {
                mCompraService.carregarConfiguracaoVenda(entidade);
            } catch (RecargaException e) {
                this.mResponseVO = new ResponseVO(entidade.idErro,
                        StringUtils.isNotEmpty(entidade.descricaoErro) ? entidade.descricaoErro : e.getMessage(),
                        entidade.statusTransacao);
                this.mViewImpl.falhaCarregarConfigVenda(mResponseVO, Boolean.TRUE);
                this.mViewImpl.showProgress(Boolean.FALSE);
            }
        }
        else if (entidade.statusTransacao.equals(10)){
            String msg = StringUtils.isNotEmpty(entidade.descricaoErro) ? entidade.descricaoErro : "Não foi possível carregar dados da compra! Login inválido!";
            this.mResponseVO = new ResponseVO(entidade.idErro,msg, entidade.statusTransacao);
            this.mViewImpl.falhaLoginInvalido(msg);
            this.mViewImpl.showProgress(Boolean.FALSE);
        }
        else if (entidade.statusTransacao.equals(24)) {
            this.mResponseVO = new ResponseVO(entidade.idErro,
                    StringUtils.isNotEmpty(entidade.descricaoErro) ? entidade.descricaoErro : "Não foi possível carregar dados da compra!  Tente novamente!",
                    entidade.statusTransacao);
            this.mViewImpl.falhaCarregarConfigVenda(mResponseVO, Boolean.TRUE);
            this.mViewImpl.showProgress(Boolean.FALSE);
        }
        else {
            this.mViewImpl.showProgress(Boolean.FALSE);
            this.mResponseVO = new ResponseVO(entidade.idErro,
                    StringUtils.isNotEmpty(entidade.descricaoErro) ? entidade.descricaoErro : "Não foi possível carregar dados da compra!  Tente novamente!",
                    entidade.statusTransacao);
            this.mViewImpl.falhaCarregarConfigVenda(mResponseVO, Boolean.TRUE);
        }
    }


    @Override
    public void onError(Throwable t, ConsultaProdutoCompletoResponseDTO entidade) throws RecargaException {
        // For a null response, code 9900 is used with retry text. Otherwise idErro,
        // statusTransacao and descricaoErro come from the response, with a communication-failure
        // text as fallback.
        this.mViewImpl.showProgress(Boolean.FALSE);

        if(null == entidade){
            this.mResponseVO = new ResponseVO(9900, "Não foi possível carregar dados da compra! Tente novamente!", -1);
            this.mViewImpl.falhaCarregarConfigVenda(mResponseVO, Boolean.TRUE);
            return;
        }

        this.mResponseVO = new ResponseVO(entidade.idErro,
                StringUtils.isNotEmpty(entidade.descricaoErro) ? entidade.descricaoErro : "Não foi possível realizar a comunicação com servidor! Tente novamente!",
                entidade.statusTransacao);
        this.mViewImpl.falhaCarregarConfigVenda(mResponseVO, Boolean.TRUE);
    }

    @Override
    public void onCancel(ConsultaProdutoCompletoResponseDTO entidade) {
        // Same mapping as onError, except that the fallback texts do not ask the user to retry.
        this.mViewImpl.showProgress(Boolean.FALSE);

        if(null == entidade){
            this.mResponseVO = new ResponseVO(9900, "Não foi possível carregar dados da compra!", -1);
            this.mViewImpl.falhaCarregarConfigVenda(mResponseVO, Boolean.TRUE);
            return;
        }

        this.mResponseVO = new ResponseVO(entidade.idErro,
                StringUtils.isNotEmpty(entidade.descricaoErro) ? entidade.descricaoErro : "Não foi possível realizar a comunicação com servidor!",
                entidade.statusTransacao);
        this.mViewImpl.falhaCarregarConfigVenda(mResponseVO, Boolean.TRUE);
    }

    @Override
    public void onPreExecute() {
        // Runs before the request, so the indicator is visible while it is in flight.
        this.mViewImpl.showProgress(Boolean.TRUE);
    }

    @Override
    public void onProgress(Integer... values) {

    }

    @Override
    public void onPostResponse() {
        this.mViewImpl.showProgress(Boolean.FALSE);
    }

    @Override
    public void unsubscribe() {

    }
}
