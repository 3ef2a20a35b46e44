/*
 * Shows the summary of a just-placed order while polling the server for its payment status, then
 * either shows the final state on this screen or opens another activity. onCreate builds a
 * ResumoVO from the CompraHistoricoVO kept in BaseApplication and starts a background thread that
 * sends a status query about every three seconds until the flag finalizado is set or a timeout
 * passes. Each reply goes to a CallbackTask that updates the order, rebuilds the ResumoVO and
 * passes the status to StatusPedidoHelper. The polling thread and those callbacks share the
 * finalizado flag. renderLayout, the RenderStatus hook, fills the widgets from the current
 * ResumoVO.
 */
package br.com.solsaza.rpc.android.core.view.resumo.efetuado;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseConsultaPedidoLojaVirtualDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.constants.RecargaConstants;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.dto.RequestConsultaPedidoEcommerceDTO;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResumoVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.DetalhesPedidoService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.android.core.view.pontosrecarga.PontosRecargaActivity;
import br.com.solsaza.rpc.android.core.view.resumo.ResumoDetalhesViewHolder;
import br.com.solsaza.rpc.android.core.view.resumo.helper.RenderStatus;
import br.com.solsaza.rpc.android.core.view.resumo.helper.StatusPedidoHelper;
import br.com.solsaza.rpc.android.core.view.resumo.validado.StatusPedidoCancelOuValidActivity;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * Implements RenderStatus so this activity can be handed to the StatusPedidoHelper it creates,
 * which takes it as its constructor argument.
 */
public class StatusProcessandoPedidoActivity extends BaseActivity implements RenderStatus {

    /**
     * Order being followed, taken from BaseApplication in onCreate; the status callbacks write its
     * status and cancel reason before the summary is rebuilt.
     */
    private CompraHistoricoVO mCompraHistVO;
    /**
     * Replaced by a new object on every populaResumoModel call; it is set in onCreate before
     * onResume reads its status.
     */
    private ResumoVO mResumoVO;

    private DetalhesPedidoService detalhePedidoService = new DetalhesPedidoService();
    private BaseApplication mBaseApplication;
    private StatusPedidoHelper mStatusPedidoHelper;
    private ResumoDetalhesViewHolder mResumoDetalhesViewHolder;
    /**
     * Ends the polling loop once true; it is written both by the polling thread and by the reply
     * callbacks.
     */
    private boolean finalizado = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_pedido_processamento);

        setAplicacaoActivity(this);
        mBaseApplication = (BaseApplication) getApplicationContext();
        // Every later step reads this object, so it must already be set in the application before
        // this screen opens.
        mCompraHistVO = mBaseApplication.getCompraHistoricoVO();

        mStatusPedidoHelper = new StatusPedidoHelper(this);
        // Passing null builds the summary with the awaiting-payment status, so onResume has a
        // non-null status before any server reply arrives.
        populaResumoModel(null);

        // The view holder looks up its widgets under the content root, so it is created after
        // setContentView.
        mResumoDetalhesViewHolder = new ResumoDetalhesViewHolder(findViewById(android.R.id.content));

        mBaseApplication.barraNavegacao(getWindow());

        AppCompatButton btnVoltar = findViewById(R.id.bt_resumo_voltar);
        AppCompatButton btnComoValidar = findViewById(R.id.bt_resumo_como_validar);
        AppCompatButton btnAtedimentoOnline = findViewById(R.id.btn_atendimento_online_proc_id);
        AppCompatButton btnPontoRecarga = findViewById(R.id.bt_resumo_encontrar);

        btnVoltar.setOnClickListener(this::onClick);
        btnComoValidar.setOnClickListener(this::onClick);
        btnAtedimentoOnline.setOnClickListener(this::onClick);
        btnPontoRecarga.setOnClickListener(this::onClick);

        // Uses the per-user timeout only when the user, its startup data and the value are all
        // non-null; otherwise it keeps the default constant.
        int timeout = RecargaConstants.TIMEOUT_STATUS_DEFAULT;
        if(mBaseApplication.getUsuarioVO() != null && mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao() != null
                && mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().timeoutConsultaStatus != null){
            timeout = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().timeoutConsultaStatus;
        }
        consultarStatusPedido(timeout);

    }

    /**
     * Runs the polling on a new plain thread so the three-second sleeps do not block the UI
     * thread; progress updates are posted back with runOnUiThread.
     */
    private void consultarStatusPedido(int timeoutSegundos) {
        long start = System.currentTimeMillis();
        Runnable loop = () -> {
            runOnUiThread(() -> {
                showProgress(true, "Estamos processando seu pagamento...");
            });
            boolean pararExecucao = false;
            // Each pass sends one query, sleeps, then decides whether to stop; the first query
            // goes out at once, before any sleep.
            while (!finalizado) {
                RequestConsultaPedidoEcommerceDTO detalheReq = new RequestConsultaPedidoEcommerceDTO();
                detalheReq.idPedido = mCompraHistVO.getIdPedido();
                detalheReq.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
                detalheReq.codigoTerminal = mBaseApplication.getIdTerminal();
                try {
                    // A fresh callback is built for each query, and every one of them can end the
                    // loop by setting finalizado.
                    detalhePedidoService.requestConsultarPedido(detalheReq, mBaseApplication.getApplicationContext(), retornoConsultaStatus(this));
                } catch (Exception e) {
                    e.getMessage();
                    showProgress(false);
                }

                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                }
                long tempoAtual = System.currentTimeMillis();
                // The limit is seconds times 1000 compared with elapsed milliseconds; with a
                // timeout of 60 the loop stops on the first check after more than 60000 ms, after
                // roughly twenty queries spaced at least three seconds apart.
                if (finalizado || tempoAtual - start > timeoutSegundos * 1000) {
                    pararExecucao = true;
                }
                // pararExecucao only goes from false to true, so once the timeout or the flag is
                // seen the loop exits on its next check.
                finalizado = pararExecucao;
            }
            // Hides the progress after the loop ends, whether a final status arrived or time ran
            // out.
            runOnUiThread(() -> {
                showProgress(false);
            });
        };
        Thread thread = new Thread(loop);
        thread.start();
    }

    /**
     * Builds the reply handler for one status query; cancel and error replies are treated alike,
     * and success is split by transaction result and order status.
     */
    private CallbackTask<ResponseConsultaPedidoLojaVirtualDTO> retornoConsultaStatus(BaseActivity activity) {
        return new CallbackTask<ResponseConsultaPedidoLojaVirtualDTO>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onCancel(ResponseConsultaPedidoLojaVirtualDTO obj) throws RecargaException {
                // A cancelled request is shown through the same fixed-status path as an error.
                chamaPedidoCanceladoFragment(activity);
            }

            @Override
            public void onError(Throwable th, ResponseConsultaPedidoLojaVirtualDTO obj) throws RecargaException {
                chamaPedidoCanceladoFragment(activity);
            }

            @Override
            public void onSuccess(ResponseConsultaPedidoLojaVirtualDTO obj) {

                if (obj != null) {

                    // A non-zero transaction status means the query itself failed; the server's
                    // error text is used when present, else a generic failure string.
                    if (obj.statusTransacao != 0) {
                        String errorMsg = (StringUtils.isNotEmpty(obj.descricaoErro)) ? obj.descricaoErro : getResources().getString(R.string.msg_falha_execucao);
                        falhaLoginInvalido(errorMsg);
                        return;
                    }

                    // Maps the server status id to the enum that decides which branch below runs.
                    StatusPedidoEnum status = StatusPedidoEnum.getByIdServer(obj.idStatus);

                    // A concluded order updates the model, stops polling and opens the
                    // validated/cancelled screen instead of staying here.
                    if (status.isConcluido()) {
                        mCompraHistVO.setStatusPedido(status);
                        mCompraHistVO.setMotivoCancel(obj.motivo);
                        populaResumoModel(status);
                        mStatusPedidoHelper.initVerificarStatus(status);
                        showProgress(false);
                        finalizado = true;
                        openActivity(StatusProcessandoPedidoActivity.this, StatusPedidoCancelOuValidActivity.class, true, null);
                    } else if (status.isCancelado()) {
                        activity.runOnUiThread(() -> {
                            mCompraHistVO.setStatusPedido(status);
                            mCompraHistVO.setMotivoCancel(obj.motivo);
                            populaResumoModel(status);
                            mStatusPedidoHelper.initVerificarStatus(status);
                            showProgress(false);
                            finalizado = true;
                        });
                    }


                }
            }

            @Override
            public void onPostResponse() {
            }

            @Override
            public void onProgress(Integer... params) {
            }

        };
    }

    /**
     * Marks the order with the status the server maps to id 3 and a fixed reason text, redraws
     * through the helper and stops polling.
     */
    private void chamaPedidoCanceladoFragment(BaseActivity activity) {
        StatusPedidoEnum status = StatusPedidoEnum.getByIdServer(3);
        // Runs on the UI thread because the error and cancel callbacks may arrive off it and the
        // helper then works with views.
        activity.runOnUiThread(() -> {
            mCompraHistVO.setStatusPedido(status);
            mCompraHistVO.setMotivoCancel("Atenção: Erro geral");
            populaResumoModel(status);
            mStatusPedidoHelper.initVerificarStatus(status);
            showProgress(false);
            finalizado = true;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the current summary status each time the screen returns to the foreground, so
        // the layout matches the latest status.
        mStatusPedidoHelper.initVerificarStatus(mResumoVO.getStatusPedido());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Handles the four buttons registered in onCreate; any other view id falls through without
     * effect.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bt_resumo_como_validar:
                try {
                    // The dialog comes from BaseActivity; failures while building or showing it
                    // are logged and the screen stays as it is.
                    AlertDialog dialogComoValidarRecarga = dialogComoValidarRecarga(this, null);

                    if (!dialogComoValidarRecarga.isShowing()) {
                        dialogComoValidarRecarga.show();
                    }

                } catch (Exception e) {
                    RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
                }
                break;
            case R.id.bt_resumo_encontrar:

                startActivity(new Intent(this, PontosRecargaActivity.class));
                // The back and find-point buttons open their target and finish this screen so it
                // is not left on the back stack; requireNonNull on this never throws.
                Objects.requireNonNull(this).finish();

                break;

            case R.id.bt_resumo_voltar:

                startActivity(new Intent(this, PedidoActivity.class));
                Objects.requireNonNull(this).finish();

                break;
            case R.id.btn_atendimento_online_proc_id:
                try {
                    // Any failure opening the support screen is ignored and the user stays here.
                    openActivity(this, AtendimentoActivity.class, true, null);
                } catch (Exception e) {
                }
                break;
        }

    }

    /**
     * Builds a new summary from mCompraHistVO for the given status, treating null as awaiting
     * payment; it touches no views, so it can run before the view holder exists.
     */
    private void populaResumoModel(StatusPedidoEnum status) {
        if (status == null) status = StatusPedidoEnum.STATUS_PEDIDO_AGUARDANDO_PAG;
        mResumoVO = new ResumoVO();
        mResumoVO.setIdPedido(mCompraHistVO.getIdPedido());
        // Number, description and product type come from different order fields for transport,
        // phone and gift-card products; an order matching none of them leaves those three unset.
        if (mCompraHistVO.isProdutoTransporte()) {
            mResumoVO.setNumero(mCompraHistVO.getNumeroBilhete());
            mResumoVO.setDescricao(mCompraHistVO.getApelidoBilhete());
            mResumoVO.setTipoProduto(mCompraHistVO.getDescricaoProduto());
        } else if (mCompraHistVO.isProdutoTelefonia()) {
            mResumoVO.setNumero(mCompraHistVO.getNumeroCelularTelefonia());
            mResumoVO.setDescricao(mCompraHistVO.getOperadoraTelefonia());
            mResumoVO.setTipoProduto("Telefonia");
            if (StringUtils.isNotEmpty(mCompraHistVO.getMensagemOperadoraTelefonia())) {

                mResumoVO.setMensagemOperadora(mCompraHistVO.getMensagemOperadoraTelefonia());
            }
        } else if (mCompraHistVO.isProdutoGiftCard()) {
            mResumoVO.setNumero(mCompraHistVO.getPin());
            mResumoVO.setDescricao("PIN");
            mResumoVO.setTipoProduto(mCompraHistVO.getNomeProdutoGiftCard());
        }

        // Amounts are cut to int before maskValores formats them, so the tax, product and total
        // values must be non-null.
        mResumoVO.setTaxaDeServico(RecargaUtils.maskValores(mCompraHistVO.getValorTaxa().intValue(), true));
        mResumoVO.setValorProduto(RecargaUtils.maskValores(mCompraHistVO.getValorPedido().intValue(), true));
        mResumoVO.setTotal(RecargaUtils.maskValores(mCompraHistVO.getValorTotal().intValue(), true));
        mResumoVO.setStatusPedido(status);

        // A card payment with a card number shows the method name as the label and the card number
        // as the value; otherwise a fixed label is paired with the method name.
        if (mCompraHistVO.getFormaPagamento().isCartaoPagamento() && StringUtils.isNotEmpty(mCompraHistVO.getNumeroCartao())) {
            mResumoVO.setDescFormaPagamentoPedido(mCompraHistVO.getFormaPagamento().getDescricao());
            mResumoVO.setValorFormaPagamentoPedido(mCompraHistVO.getNumeroCartao());

        } else {
            mResumoVO.setDescFormaPagamentoPedido(getString(br.com.solsaza.rpc.android.R.string.label_forma_de_pagamento));
            mResumoVO.setValorFormaPagamentoPedido(mCompraHistVO.getFormaPagamento().getDescricao());
        }

        //descrição da tela status
        mResumoVO.setTituloStatusPedido(status.getDescLabelStatusPedido());
        mResumoVO.setMensagemStatus(status.getDescStatusPedido());
        // Leaves the order title null when there is no order id.
        mResumoVO.setTituloPedido(mCompraHistVO.getIdPedido() != null ? mCompraHistVO.getIdPedido().toString() : null);
        mResumoVO.setDataPedido(mCompraHistVO.getDataPedido());
        mResumoVO.setMotivoCancel(mCompraHistVO.getMotivoCancel());

    }

    /**
     * Fills every summary widget from mResumoVO using the logo and header colour chosen for the
     * status; it does nothing until the summary exists.
     */
    private void loadValuesWidgets(int logoRes, int bgColorPrimary) {

        if (mResumoVO == null) return;
        // String.format with %s turns a null field into the text null rather than failing.
        mResumoDetalhesViewHolder.mTextDescricao.setText(String.format("%s", mResumoVO.getDescricao()));
        mResumoDetalhesViewHolder.mTextNumero.setText(String.format("%s", mResumoVO.getNumero()));

        //regras para visibilidade do botão de recibo
        mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setVisibility(View.GONE);
        mResumoDetalhesViewHolder.mBtnCopiarPin.setVisibility(View.GONE);
        mResumoDetalhesViewHolder.mTextNumero.setVisibility(View.VISIBLE);

        // For gift cards: an empty PIN hides the number block, a PIN under 50 characters without
        // the word FACULDADE shows it with a copy button (for example 123456), and anything else
        // hides it and shows a receipt button.
        if (mCompraHistVO.isProdutoGiftCard()) {
            if (mResumoVO.getNumero() == null || mResumoVO.getNumero().length() < 1) {
                mResumoDetalhesViewHolder.mTextDescricao.setVisibility(View.GONE);
                mResumoDetalhesViewHolder.mTextNumero.setVisibility(View.GONE);
                mResumoDetalhesViewHolder.mBtnCopiarPin.setVisibility(View.GONE);
            } else if (mResumoVO.getNumero() != null && (mResumoVO.getNumero().length() < 50 && !mResumoVO.getNumero().toUpperCase().contains("FACULDADE"))) {
                mResumoDetalhesViewHolder.mTextNumero.setVisibility(View.VISIBLE);
                mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setVisibility(View.GONE);
                mResumoDetalhesViewHolder.mBtnCopiarPin.setVisibility(View.VISIBLE);
            } else {
                mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setVisibility(View.VISIBLE);
                // The download label goes with values containing FACULDADE in any case; other long
                // values get the receipt label.
                if (mResumoVO.getNumero() != null && mResumoVO.getNumero().toUpperCase().contains("FACULDADE")) {
                    mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setText(R.string.bt_dowload_resumo);
                } else {
                    mResumoDetalhesViewHolder.mBtnResumoReciboDownload.setText(R.string.bt_recibo_resumo);
                }
                mResumoDetalhesViewHolder.mTextNumero.setVisibility(View.GONE);
                mResumoDetalhesViewHolder.mBtnCopiarPin.setVisibility(View.GONE);
            }
        }

        mResumoDetalhesViewHolder.mImageLogoStatusPedido.setImageResource(logoRes);

        //header
        mResumoDetalhesViewHolder.mTopHomeId.setBackgroundColor(getResources().getColor(bgColorPrimary));

        //titulo_tela
        mResumoDetalhesViewHolder.mTextTituloStatusPedido.setText(String.format("%s", mResumoVO.getTituloStatusPedido()));
        // Uses the view's current text as the format pattern; if that text holds a %s placeholder
        // it is filled with the order title on the first render, and later renders start from the
        // already filled text.
        mResumoDetalhesViewHolder.mTextTituloResumo.setText(
                String.format(mResumoDetalhesViewHolder.mTextTituloResumo.getText().toString(),
                        mResumoVO.getTituloPedido())
        );

        //titulo_status
        mResumoDetalhesViewHolder.mTextMensagemStatusPedido.setText(String.format("%s", mResumoVO.getMensagemStatus()));

        //forma_pagto
        mResumoDetalhesViewHolder.mTextTituloFormaPagtoPedido.setText(String.format("%s", mResumoVO.getDescFormaPagamentoPedido()));
        mResumoDetalhesViewHolder.mTextValorFormaPagtoPedido.setText(String.format("%s", mResumoVO.getValorFormaPagamentoPedido()));

        //taxa_de_servico
        mResumoDetalhesViewHolder.mTextValorTaxaPedido.setText(String.format("%s", mResumoVO.getTaxaDeServico()));

        //valor_produto
        mResumoDetalhesViewHolder.mTextValorProdutoPedido.setText(String.format("%s", mResumoVO.getValorProduto()));

        //total_pedido
        mResumoDetalhesViewHolder.mTextValorTotalPedido.setText(String.format("%s", mResumoVO.getTotal()));

        //tipo_produto
        mResumoDetalhesViewHolder.mTextProdutoPedido.setText(String.format("%s", mResumoVO.getTipoProduto()));

        // The order date view is hidden when the date is null or empty.
        if (StringUtils.isNotEmpty(mResumoVO.getDataPedido())) {
            mResumoDetalhesViewHolder.mTvDataPedido.setText(String.format("%s", mResumoVO.getDataPedido()));
        } else {
            mResumoDetalhesViewHolder.mTvDataPedido.setVisibility(View.GONE);
        }

        // The cancel reason block is shown only for cancelled statuses, using the reason the
        // callbacks stored.
        if (mResumoVO.getStatusPedido().isCancelado()) {
            mResumoDetalhesViewHolder.mTvMotivoCancel.setText(mResumoVO.getMotivoCancel());
            mResumoDetalhesViewHolder.mClMotivoCancel.setVisibility(View.VISIBLE);
        } else {
            mResumoDetalhesViewHolder.mClMotivoCancel.setVisibility(View.GONE);
        }

        //mensagem_operadora
        if (StringUtils.isNotEmpty(mResumoVO.getMensagemOperadora())) {
            mResumoDetalhesViewHolder.mTextMensagemOperadora.setText(String.format("%s", mResumoVO.getMensagemOperadora()));
            mResumoDetalhesViewHolder.mTextCodigoNSU.setText(String.format("%s", mResumoVO.getCodigoNSU()));
            mResumoDetalhesViewHolder.mClMensagemOperadora.setVisibility(View.VISIBLE);
            mResumoDetalhesViewHolder.mClNSUOperadora.setVisibility(View.VISIBLE);
        } else {
            mResumoDetalhesViewHolder.mClMensagemOperadora.setVisibility(View.GONE);
            mResumoDetalhesViewHolder.mClNSUOperadora.setVisibility(View.GONE);
        }

    }

    @Override
    public void renderLayout(int bgColorPrimary, int logoRes) {

        loadValuesWidgets(logoRes, bgColorPrimary);

    }

}
