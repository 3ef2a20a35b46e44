/*
 * Runs the purchase that is stored on the shared application object, after an optional
 * confirmation dialog. onCreate reads the purchase and ticket from BaseApplication and builds the
 * presenter. For a card payment with order details that was used before, or that is the last
 * purchase, it first shows a dialog with the values and card data. Otherwise it starts the
 * purchase at once. Every start goes through carregaAdMobCompra, then chamaCompraPosAdMob, then
 * the presenter's executarCompra. The presenter answers through sucessoCompra or falhaCompra, and
 * each failure stage shows an error dialog with its own numeric code.
 */
package br.com.solsaza.rpc.android.core.view.compra.processacompra;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.ConfiguraParamDialogGenerico;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.ProcessaCompraContract;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.apache.commons.lang.StringUtils;

public class ProcessaCompraActivity extends BaseActivity implements ProcessaCompraContract.View {

    /**
     * Uses the runtime simple class name, so a subclass logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();
    private ProcessaCompraPresenter mProcessaCompraPresenterImpl;
    private CompraVO mCompraVO;
    private BilheteVO mBilheteVO;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_processa_compra);
        mBaseApplication = (BaseApplication) getApplicationContext();
        // The purchase must already be stored on the application before this screen opens; the
        // condition below dereferences it without a check.
        mCompraVO = mBaseApplication.getCompraVO();
        mBilheteVO = mBaseApplication.getBilheteVO();

        // Instantiate the presenter:
        mProcessaCompraPresenterImpl = new ProcessaCompraPresenter(this, mBaseApplication);

        ProcessaCompraViewHolder mProcessaCompraViewHolder = new ProcessaCompraViewHolder(getWindow().getDecorView());
        mProcessaCompraViewHolder.btSair.setOnClickListener(this::handlerBtnVoltar);

        // The confirmation dialog needs all of these: order details, a chosen payment method, a
        // card-type method, and either an already-used method or the last-purchase flag. Any other
        // case buys immediately.
        if (mCompraVO.hasDetalhePedido() && mCompraVO.getSelectedFormaPagamento() != null
                && mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isCartaoPagamento()
                && (mCompraVO.getSelectedFormaPagamento().isFormaPagamentoJaUtilizada() || mCompraVO.isUltimaCompra())) {
            carregarDadosCompraDetalhe();
        } else {
            try {
                // Progress is shown before the purchase starts; the catch hides it again so the
                // error dialog is not covered.
                showProgress(true);
                carregaAdMobCompra(this);

            } catch (Exception e) {
                RecargaLog.logging(TAG, e.getMessage(), e);
                showProgress(false);
                // Falls back to the generic failure text when the exception has no message, and
                // reports it under code 9913.
                falhaCompra(new ResponseVO(9913, StringUtils.isNotEmpty(e.getMessage()) ? e.getMessage() : getString(R.string.msg_falha_compra), -9999));
            }
        }

    }

    /**
     * Builds the HTML confirmation dialog from the order's card payment, or buys straight away
     * when the order is paid by another means.
     */
    private void carregarDadosCompraDetalhe() {
        try {
            // The application data, inherited from BaseActivity, is only needed as the fallback
            // label when the ticket has no nickname.
            if (mAplicacaoVO == null) {
                mAplicacaoVO = mBaseApplication.getAplicacaoVO();
            }
            //Dados do Cartão e pedido!
            StringBuilder dadosCartao = new StringBuilder();
            // Only a PagamentoCartaoPedidoDTO carries brand and card fields; any other payment
            // type skips the dialog and goes straight to the purchase.
            if (mCompraVO.hasDetalhePedido() && !(mCompraVO.getDetalhePedido().pagamentoPedido instanceof PagamentoCartaoPedidoDTO)) {
                showProgress(true);
                carregaAdMobCompra(this);
            } else {
                PagamentoCartaoPedidoDTO pagamentoCartaoPedidoDTO = (PagamentoCartaoPedidoDTO) mCompraVO.getDetalhePedido().pagamentoPedido;
                // Brand and card text are joined with a comma and upper-cased when formatted, e.g.
                // "visa" and "final 1234" become "VISA, FINAL 1234".
                dadosCartao.append(pagamentoCartaoPedidoDTO.bandeira).append(", ").append(pagamentoCartaoPedidoDTO.cartao);
                ConfiguraParamDialogGenerico configuraParamDialogGenerico = new ConfiguraParamDialogGenerico(null, 14.0F, null);
                //montando mensagem apresentada ao usuário
                StringBuilder mensagem = new StringBuilder();
                // The format arguments are, in order: recharge value, fee, ticket nickname or the
                // app's menu description, payment method name looked up by the order's payment
                // group id, and the card text.
                mensagem.append(getString(br.com.solsaza.rpc.android.R.string.lbl_msg_confirma_compra,
                        RecargaUtils.maskValores(mCompraVO.getValorRecarga(), true),
                        RecargaUtils.maskValores(mCompraVO.getValorTaxa(), true),
                        mBilheteVO != null && StringUtils.isNotEmpty(mBilheteVO.getApelido()) ? mBilheteVO.getApelido() : mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoMenu(),
                        FormaPagamentoEnum.getByIdGrupoPagamento(mCompraVO.getDetalhePedido().pagamentoPedido.idGrupoPagamento.intValue()).getDescricao(),
                        dadosCartao.toString().toUpperCase()));

                // The order's popup message and the support text are appended after the formatted
                // message, and the whole string is rendered as HTML.
                dialogGenerico(this,
                        null,
                        null,
                        null,
                        Html.fromHtml(
                                mensagem.append(mCompraVO.getDetalhePedido().pagamentoPedido.msgPopup)
                                        .append(getString(R.string.txt_atendimento))
                                        .toString()),
                        configuraParamDialogGenerico,
                        null,
                        null,
                        null,
                        getString(R.string.bt_comprar),
                        null,
                        getString(R.string.bt_voltar),
                        new BaseActivity.OnClickListener() {

                            @Override
                            public void onClickBtnUmListener(View v) {

                                // A generic alert kept statically by NFCActivity may still be
                                // open; it is closed before the purchase starts.
                                if (NFCActivity.alertGeneric != null && NFCActivity.alertGeneric.isShowing()) {
                                    NFCActivity.alertGeneric.dismiss();
                                }

                                try {
                                    ProcessaCompraActivity.this.showProgress(true);
                                    carregaAdMobCompra(ProcessaCompraActivity.this);

                                } catch (Exception e) {
                                    ProcessaCompraActivity.this.showProgress(false);
                                    ProcessaCompraActivity.this.dialogException("Falha ao realizar a compra! Tente novamente! [9900]", getString(R.string.bt_ok_entendi), true);
                                }
                            }

                            @Override
                            public void onClickBtnDoisListener(View v) {
                                // Only closes the dialogs and keeps the user on this screen.
                                ProcessaCompraActivity.this.dismissAllDialog();
                            }

                            @Override
                            public void onClickBtnTresListener(View v) {
                                ProcessaCompraActivity.this.dismissAllDialog();
                                // Closes the dialogs and returns to CompraActivity, so the user
                                // can change the purchase.
                                openActivity(ProcessaCompraActivity.this, CompraActivity.class, true, null);
                            }

                        }, false);
            }
        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
            // Any failure while reading the order or building the dialog is reported as code 9912.
            falhaCompra(new ResponseVO(9912, "Não foi possível carregar dados de compra! Tente novamente!", -9999));
        }
    }

    private void handlerBtnVoltar(View view) {
        // The exit button always leads to HomeActivity, whatever the purchase state.
        openActivity(ProcessaCompraActivity.this, HomeActivity.class, true, null);
    }

    @Override
    public void showProgress(boolean flag) {
        /* show progress bar */
        super.showProgress(flag);
    }

    @Override
    public void sucessoCompra(ResponseVO response, Class<?> classe) {
        //notificação de sucesso na compra
        openActivity(this, classe, true, null);
    }


    @Override
    public void falhaCompra(ResponseVO response) {
        RecargaLog.logging(getClass().getSimpleName(), String.valueOf(response));
        // Uses the response's error text when present, otherwise the generic failure message, so a
        // null response still produces a dialog.
        String message = response != null && StringUtils.isNotEmpty(response.getDescricaoErro()) ? response.getDescricaoErro() : getString(R.string.msg_falha_compra);

        dialogException(message, getString(R.string.bt_ok_entendi), true);
    }


    /**
     * All purchase starts in this class enter here and simply forward to chamaCompraPosAdMob.
     */
    public void carregaAdMobCompra(Context context) {
        chamaCompraPosAdMob(context);
    }

    /**
     * Executa a compra através do presenter.
     */
    public void chamaCompraPosAdMob(Context context) {
        try {

            // On success the progress stays visible and the presenter's callback moves the flow
            // on. A signature failure is logged and shown as 9920; any other exception is shown as
            // 9900 without logging.
            mProcessaCompraPresenterImpl.executarCompra(context);

        } catch (GenerateSignatureException e) {

            showProgress(false);

            RecargaLog.logging(TAG, e.getMessage(), e);

            dialogException("Falha ao realizar a compra! Tente novamente! [9920]", getString(R.string.bt_ok_entendi), true);

        } catch (Exception e) {

            showProgress(false);

            dialogException("Falha ao realizar a compra! Tente novamente! [9900]", getString(R.string.bt_ok_entendi), true);
        }
    }
}
