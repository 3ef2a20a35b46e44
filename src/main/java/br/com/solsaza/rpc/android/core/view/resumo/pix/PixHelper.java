/*
 * Binds the views of an inflated Pix order-summary layout and fills them from the purchase-history
 * and application value objects held by the BaseApplication. All the work happens in the
 * constructor. It loads both value objects, looks up each view by id, enlarges the header on API
 * 36 and later, and then sets texts and visibility according to the product type: transport,
 * telephony or gift card. getDescricaoResumo builds the description line from the same value
 * objects, so they must be loaded before it runs. The fields have package visibility, so other
 * code in this package can reach the bound views.
 */
package br.com.solsaza.rpc.android.core.view.resumo.pix;

import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.utils.CpfCnpjMasks;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiusblue.CustomBtnRadiusBlue;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Has no lifecycle of its own: constructing it with an inflated layout binds and populates the
 * screen in one pass.
 */
class PixHelper {

    /**
     * Read once from the application in the constructor; later changes to the application's
     * objects are not picked up, because only these references are kept.
     */
    BaseApplication mBaseApplication;
    CompraHistoricoVO mCompraHistoricoVO;
    AplicacaoVO mAplicacaoVO;

    /**
     * View references found by id in the inflated layout; each stays null if the layout lacks that
     * id.
     */
    AppCompatTextView mTextHeader;
    AppCompatTextView mBtnSair;
    AppCompatTextView mTvTituloResumoPedido;
    ConstraintLayout mConstLayAtendente;
    ConstraintLayout mConstLayCodOperacao;
    ConstraintLayout mHeaderPagamentoTransferencia;
    ConstraintLayout mPainelWhiteResumoPed;
    ConstraintLayout mConstLayData;
    View mViewLineData;
    AppCompatTextView mTvDataPedido;
    AppCompatImageView mImagemLogoBanco;
    AppCompatTextView mTextSubtituloTransferencia;
    CustomBtnRadiusBlue mBtnComoValidarRecarga;
    CustomBtnBgBlue mBtnAlterarPedido;
    CustomBtnRadiusBlue mBtnAtendimentoOnline;
    AppCompatButton mBtnIrParaBanco;
    AppCompatButton mBtnIrParaCaixa;
    AppCompatButton mBtnCopiarAg;
    AppCompatButton mBtnCopiarConta;
    AppCompatButton mBtnCopiarCnpj;
    AppCompatButton mBtnCopiarChavePix;
    AppCompatButton mBtnCopiarValor;
    AppCompatButton mBtnEnviarCodigoCaixa;
    ConstraintLayout mConstraintLayInfoCaixa;
    AppCompatButton mBtnTransferenciaVoltar;
    AppCompatEditText mEditCodigoOperacao;
    AppCompatImageButton mImageBtnInfoCaixa;
    AppCompatButton mBtnAtendente;
    AppCompatTextView mMessageBrancoBrasil1;
    AppCompatTextView mTvNumAgecia;
    AppCompatTextView mTvNumConta;
    AppCompatTextView mTvNumDocTitular;
    AppCompatTextView mTvValorTransf;
    AppCompatTextView mChavePix;

    AppCompatTextView mTvProdutoPedido;
    AppCompatTextView mTvValorProduto;
    AppCompatTextView mTvStatusPedido;
    AppCompatTextView mTvLblTaxa;
    AppCompatTextView mTvValorTaxa;
    AppCompatTextView mTvValorTotal;
    AppCompatTextView mTvFormaValorPagto;
    AppCompatTextView mTvResumoPedido;
    ConstraintLayout mClMotivoCancel;
    AppCompatTextView mTvMotivoCancel;
    AppCompatTextView mTvNumero;
    AppCompatTextView mTvDescricao;
    AppCompatTextView mBtnResumoReciboDownload;
    AppCompatTextView mBtnCopiarPin;

    AppCompatImageView mImagemQRcode;
    AppCompatTextView mMessageBrancoBrasil2;
    AppCompatTextView mTvUrlCopiaCola;
    AppCompatButton mBtnCopiaCola;

    /**
     * Expects inflate to be the already-inflated summary layout, since every lookup and the header
     * resizing act on its children.
     */
    PixHelper(View inflate, BaseApplication baseApplication) {

        mBaseApplication = baseApplication;
        // Loaded before any view work because getDescricaoResumo, called further down, reads both
        // value objects.
        mCompraHistoricoVO = mBaseApplication.getCompraHistoricoVO();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();

        mTextHeader = inflate.findViewById(R.id.sub_texto_id);
        mBtnSair = inflate.findViewById(R.id.btn_default_sair_id);
        mConstLayAtendente = inflate.findViewById(R.id.constLay1);
        mConstLayCodOperacao = inflate.findViewById(R.id.constLay2);
        mTvDataPedido = inflate.findViewById(R.id.tv_data_pedido_id);
        mImagemLogoBanco = inflate.findViewById(R.id.image_logo_banco_transferencia_id);
        mTvTituloResumoPedido = inflate.findViewById(R.id.text_header_default_id);
        mTextSubtituloTransferencia = inflate.findViewById(R.id.text_subtitulo_transferencia_id);
        mHeaderPagamentoTransferencia = inflate.findViewById(R.id.header_pagamento_transferencia_id);
        mPainelWhiteResumoPed = inflate.findViewById(R.id.vw_panel_white_resumo_ped);
        
        // A partir da API 36: aumentar altura do header e ajustar painel branco
        if (Build.VERSION.SDK_INT >= 36) { // Android 16 = API 36
            ConstraintLayout.LayoutParams headerParams = (ConstraintLayout.LayoutParams) mHeaderPagamentoTransferencia.getLayoutParams();
            int originalHeight = headerParams.height;
            // Converts 30dp to pixels with rounding; at density 2.75, 30 * 2.75 + 0.5 = 83.0,
            // which gives 83 px.
            int extraHeight = (int) (30 * inflate.getResources().getDisplayMetrics().density + 0.5f); // 30dp extra para header
            // Adds to the height already set in the layout params, so the result is that height
            // plus the extra pixels.
            headerParams.height = originalHeight + extraHeight;
            mHeaderPagamentoTransferencia.setLayoutParams(headerParams);
            
            // Deslocar o painel branco pela mesma altura extra do header
            ConstraintLayout.LayoutParams panelParams = (ConstraintLayout.LayoutParams) mPainelWhiteResumoPed.getLayoutParams();
            int originalMargin = panelParams.topMargin;
            // Moves the white panel down by the same pixel amount, keeping its position relative
            // to the taller header.
            panelParams.topMargin = originalMargin + extraHeight;
            mPainelWhiteResumoPed.setLayoutParams(panelParams);
        }
        
        mBtnComoValidarRecarga = inflate.findViewById(R.id.btn_como_validar_recarga_transferencia_id);
        mBtnAlterarPedido = inflate.findViewById(R.id.btn_alterar_pedido);
        mBtnAtendimentoOnline = inflate.findViewById(R.id.btn_atendimento_online_pix_id);
        mBtnIrParaBanco = inflate.findViewById(R.id.btn_ir_para_banco_id);
        mBtnIrParaCaixa = inflate.findViewById(R.id.btn_ir_para_caixa_id);
        mBtnEnviarCodigoCaixa = inflate.findViewById(R.id.btn_enviar_codigo_id);
        mConstraintLayInfoCaixa = inflate.findViewById(R.id.constraint_lay_info_caixa);
        mBtnTransferenciaVoltar = inflate.findViewById(R.id.btn_transferencia_voltar_id);
        mEditCodigoOperacao = inflate.findViewById(R.id.edit_codigo_operacao_id);
        mImageBtnInfoCaixa = inflate.findViewById(R.id.image_btn_info_caixa_id);
        mBtnAtendente = inflate.findViewById(R.id.btn_atendente_id);
        mConstLayData = inflate.findViewById(R.id.cl_data_pedido);
        mViewLineData = inflate.findViewById(R.id.vw_line_7);
        mBtnCopiarAg = inflate.findViewById(R.id.btn_copiar_agencia_id);
        mBtnCopiarConta = inflate.findViewById(R.id.btn_copiar_conta_id);
        mBtnCopiarCnpj = inflate.findViewById(R.id.btn_copiar_cnpj_id);
        mBtnCopiarChavePix = inflate.findViewById(R.id.btn_copiar_chave_pix_id);
        mBtnCopiarValor = inflate.findViewById(R.id.btn_copiar_valor_id);
        // A null order id is passed as an empty string, so the header string is still formatted
        // without an id.
        mTvTituloResumoPedido.setText(baseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_pedido_header,
                mCompraHistoricoVO.getIdPedido() != null ? mCompraHistoricoVO.getIdPedido().toString() : ""));
        mMessageBrancoBrasil1 = inflate.findViewById(R.id.textView14);
        mTvNumAgecia = inflate.findViewById(R.id.text_num_agencia_id);
        mTvNumConta = inflate.findViewById(R.id.text_num_conta_id );
        mTvNumDocTitular = inflate.findViewById(R.id.text_num_doc_titular_id);
        mTvValorTransf = inflate.findViewById(R.id.text_valor_transferencia_id);
        mChavePix = inflate.findViewById(R.id.text_valor_chave_pix_id);

        mTvProdutoPedido = inflate.findViewById(R.id.tv_produto_pedido_id);
        mTvValorProduto = inflate.findViewById(R.id.tv_valor_prod_pedido_id);
        mTvStatusPedido = inflate.findViewById(R.id.tv_status_pedido_id);
        mTvLblTaxa = inflate.findViewById(R.id.tv_lbl_taxa_ped);
        mTvValorTaxa = inflate.findViewById(R.id.tv_valor_taxa_pedido_id);
        mTvValorTotal = inflate.findViewById(R.id.tv_valor_total_pedido_id);
        mTvFormaValorPagto = inflate.findViewById(R.id.tv_valor_forma_pagto_pedido);
        mTvResumoPedido = inflate.findViewById(R.id.lbl_resumo_do_pedido);
        mClMotivoCancel = inflate.findViewById(R.id.cl_motivo_cancel);
        mTvMotivoCancel = inflate.findViewById(R.id.tv_motivo_cancel);
        mTvNumero = inflate.findViewById(R.id.tv_numero);
        mTvDescricao = inflate.findViewById(R.id.tv_descricao);
        // The description is set here before the product branches below, which may later hide this
        // view.
        mTvDescricao.setText(getDescricaoResumo());
        mBtnResumoReciboDownload = inflate.findViewById(R.id.bt_resumo_recibo_download);
        mBtnCopiarPin = inflate.findViewById(R.id.bt_copiar_pin);

        // Baseline visibility; the product-type branches below override these states where needed.
        mTvProdutoPedido.setVisibility(View.VISIBLE);
        mTvNumero.setVisibility(View.VISIBLE);
        mBtnResumoReciboDownload.setVisibility(View.GONE);
        mBtnCopiarPin.setVisibility(View.GONE);

        // Any exception while reading or masking the Pix key, including a null key, is only
        // logged, and the key view keeps its layout text.
        try {
            mChavePix.setText(CpfCnpjMasks.mask(mCompraHistoricoVO.getChavePIX().toString()));
        } catch (Exception exch) {
            Log.e("Error PixHelper:", exch.toString());
        }

        // The change-order button is shown only when the purchase allows changing the order.
        if (mCompraHistoricoVO.isAlterarPedido())
            mBtnAlterarPedido.setVisibility(View.VISIBLE);
        else
            mBtnAlterarPedido.setVisibility(View.GONE);

        if (mCompraHistoricoVO.isProdutoTransporte()) {
            mBtnComoValidarRecarga.setVisibility(View.VISIBLE);

            // For transport products whose description contains CLUBE in any case, the number,
            // description and validation button are hidden, but their texts are still set below.
            if (mCompraHistoricoVO.getDescricaoProduto().toUpperCase().contains("CLUBE")) {
                mTvDescricao.setVisibility(View.GONE);
                mTvNumero.setVisibility(View.GONE);
                mBtnComoValidarRecarga.setVisibility(View.GONE);
            }

            mTvNumero.setText(mCompraHistoricoVO.getNumeroBilhete());
            mTvProdutoPedido.setText(mCompraHistoricoVO.getDescricaoProduto());
            // The transfer value shown is the total, masked by RecargaUtils; each of the three
            // product branches sets it the same way.
            mTvValorTransf.setText(RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal().intValue(), true));
        } else if (mCompraHistoricoVO.isProdutoTelefonia()) {
            mTvNumero.setText(mCompraHistoricoVO.getNumeroCelularTelefonia());
            mTvProdutoPedido.setText(mCompraHistoricoVO.getTipoProduto());
            mTvValorTransf.setText(RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal().intValue(), true));
            mBtnComoValidarRecarga.setVisibility(View.GONE);
        } else if (mCompraHistoricoVO.isProdutoGiftCard()) {
            mTvNumero.setText(mCompraHistoricoVO.getPin());
            mTvProdutoPedido.setText(mCompraHistoricoVO.getNomeProdutoGiftCard());
            mTvValorTransf.setText(RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal().intValue(), true));
            mBtnComoValidarRecarga.setVisibility(View.GONE);
            // For gift cards, a PIN of at least one character decides between showing it with a
            // copy button and offering a download button; a null or empty PIN hides all four
            // related views.
            if (mCompraHistoricoVO.getPin() != null && mCompraHistoricoVO.getPin().length() >= 1) {

                // A PIN of 50 or more characters, or one containing FACULDADE, is not shown as
                // text and gets the download button instead. For example, a 60-character PIN shows
                // the receipt label, while a short one containing FACULDADE shows the download
                // label.
                if (mCompraHistoricoVO.getPin() != null && mCompraHistoricoVO.getPin().length() >= 50 || mCompraHistoricoVO.getPin().toUpperCase().contains("FACULDADE")) {
                    mTvNumero.setVisibility(View.GONE);
                    mBtnResumoReciboDownload.setVisibility(View.VISIBLE);
                    if (mCompraHistoricoVO.getPin() != null && mCompraHistoricoVO.getPin().toUpperCase().contains("FACULDADE")) {
                        mBtnResumoReciboDownload.setText(R.string.bt_dowload_resumo);
                    } else {
                        mBtnResumoReciboDownload.setText(R.string.bt_recibo_resumo);
                    }
                    mBtnCopiarPin.setVisibility(View.GONE);
                } else {
                    // Short ordinary PINs stay visible as the number and can be copied with the
                    // PIN button.
                    mTvNumero.setVisibility(View.VISIBLE);
                    mBtnResumoReciboDownload.setVisibility(View.GONE);
                    mBtnCopiarPin.setVisibility(View.VISIBLE);
                }
            } else {
                mTvNumero.setVisibility(View.GONE);
                mTvDescricao.setVisibility(View.GONE);
                mBtnResumoReciboDownload.setVisibility(View.GONE);
                mBtnCopiarPin.setVisibility(View.GONE);
            }
        }


        // Both amounts are unboxed in the comparison and subtraction below, so each must be
        // non-null.
        Integer vlrTotal = mCompraHistoricoVO.getValorTotal();
        Integer vlrPedido = mCompraHistoricoVO.getValorPedido();

        Integer vlrProduto;

        // When the order value equals the total, the fee is treated as included and is subtracted.
        // For example, with order 1050, total 1050 and fee 50, the product shows 1000. When the
        // two values differ, the order value is shown as the product value unchanged.
        if (vlrPedido.equals(vlrTotal)) {
            vlrProduto = vlrPedido - mCompraHistoricoVO.getValorTaxa();
        } else {
            vlrProduto = vlrPedido;
        }

        // Changes the JVM-wide default locale to Brazilian Portuguese before the amounts are
        // formatted; this affects every later locale-default call in the process, not just this
        // screen.
        Locale.setDefault(new Locale("pt", "BR"));

        mTvValorProduto.setText(RecargaUtils.maskValores(vlrProduto, true));
        mTvValorTaxa.setText(RecargaUtils.maskValores(mCompraHistoricoVO.getValorTaxa(), true));
        mTvValorTotal.setText(RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal(), true));
        // The payment method must be non-null, because only its description is displayed.
        mTvFormaValorPagto.setText(mCompraHistoricoVO.getFormaPagamento().getDescricao());
        mTvDataPedido.setText(mCompraHistoricoVO.getDataPedido());
        // Uses the same empty-string fallback for a null order id as the header title.
        mTvResumoPedido.setText(baseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_resumo_ped,
                mCompraHistoricoVO.getIdPedido() != null ? mCompraHistoricoVO.getIdPedido().toString() : ""));
        // The cancellation-reason block is always hidden on this screen, whatever the order
        // status.
        mClMotivoCancel.setVisibility(View.GONE);
    }

    /**
     * Picks the description by product type. Transport uses the ticket nickname when it is
     * non-empty and otherwise the application type's menu description. Telephony uses the
     * operator. Gift card uses the literal PIN. Any other product falls back to the application
     * type's menu description.
     */
    private String getDescricaoResumo() {
        String ret;
        if (mCompraHistoricoVO.isProdutoTransporte()) {
            // StringUtils.isNotEmpty treats both null and an empty string as absent, so either
            // falls back to the application type's menu description.
            if (StringUtils.isNotEmpty(mCompraHistoricoVO.getApelidoBilhete())) {
                ret = mCompraHistoricoVO.getApelidoBilhete();
            } else {
                ret = mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoMenu();
            }
        } else if (mCompraHistoricoVO.isProdutoTelefonia())
            ret = mCompraHistoricoVO.getOperadoraTelefonia();
        else if (mCompraHistoricoVO.isProdutoGiftCard())
            ret = "PIN";
        else
            ret = mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoMenu();
        return ret;
    }
}
