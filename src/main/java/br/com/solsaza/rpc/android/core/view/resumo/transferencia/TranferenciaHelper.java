/*
 * Fills in a bank-transfer order summary screen from the order and application objects held by the
 * BaseApplication. The constructor looks up the screen's widgets in the given view and writes the
 * product, value, fee, total, payment method and date. It then compares the order's bank number
 * with each TipoBancoEnum code to set the logo, subtitle, go-to-bank label and account data. For
 * CAIXA it also shows an info panel and chooses between an attendant section and an operation-code
 * section. validaCodigoOperacaoCaixa and getCodigoOperacaoCaixa both read the operation-code field
 * that the constructor found.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnradiusblue.CustomBtnRadiusBlue;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * All screen content is written once, in the constructor. The order and application objects are
 * fetched only there, so the views are not updated if the application later returns different
 * ones.
 */
class TranferenciaHelper {
    BaseApplication     mBaseApplication;
    /**
     * Drives almost every text and visibility choice below, so it must be non-null when the
     * constructor runs.
     */
    CompraHistoricoVO   mCompraHistoricoVO;
    AplicacaoVO         mAplicacaoVO;
    ConstraintLayout              mHeaderPagamentoTransferencia;
    AppCompatImageView            mImagemLogoBanco;
    AppCompatTextView             mTextSubtituloTransferencia;
    AppCompatButton               mBtnIrParaBanco;
    AppCompatButton               mBtnEnviarCodigoCaixa;
    AppCompatButton               mBtnIrParaCaixa;
    ConstraintLayout              mConstraintLayInfoCaixa;
    AppCompatButton               mBtnTransferenciaVoltar;
    AppCompatEditText             mEditCodigoOperacao;
    AppCompatImageButton          mImageBtnInfoCaixa;
    AppCompatButton               mBtnAtendente;
    AppCompatTextView             mMessageBrancoBrasil1;
    AppCompatTextView             mMessageBrancoBrasil2;
    CustomBtnRadiusBlue           mBtnComoValidarRecarga;
    CustomBtnRadiusBlue           mBtnAtendimentoOnLine;
    AppCompatTextView             mTvNumAgecia;
    AppCompatTextView             mTvNumConta;
    AppCompatTextView             mTvNumDocTitular;
    AppCompatTextView             mTvValorTransf;
    AppCompatTextView             mTvProdutoPedido;
    AppCompatTextView             mTvValorProduto;
    AppCompatTextView             mTvStatusPedido;
    AppCompatTextView             mTvDataPedido;
    AppCompatTextView             mTvLblTaxa;
    AppCompatTextView             mTvValorTaxa;
    AppCompatTextView             mTvValorTotal;
    AppCompatTextView             mTvFormaValorPagto;
    AppCompatTextView             mTvResumoPedido;
    AppCompatButton               mBtnCopiarAg;
    AppCompatButton               mBtnCopiarConta;
    AppCompatButton               mBtnCopiarCnpj;
    AppCompatButton               mBtnCopiarValor;
    AppCompatTextView             mTextHeader;
    AppCompatTextView             mTvTituloResumoPedido;
    ConstraintLayout              mClMotivoCancel;
    AppCompatTextView             mTvMotivoCancel;
    AppCompatTextView             mTvNumero;
    AppCompatTextView             mTvDescricao;
    ConstraintLayout              mConstLayAtendente;
    ConstraintLayout              mConstLayCodOperacao;
    ConstraintLayout              mConstLayData;
    View                          mViewLineData;

    /**
     * Preconditions: the view must contain every id that is written to below, or a
     * NullPointerException follows. The order must have non-null valorPedido, valorTotal,
     * valorTaxa, formaPagamento and numeroBanco, because these are unboxed or dereferenced without
     * checks.
     */
    TranferenciaHelper(View view, BaseApplication baseApplication) {
        mBaseApplication = baseApplication;
        mCompraHistoricoVO = baseApplication.getCompraHistoricoVO();
        mAplicacaoVO = baseApplication.getAplicacaoVO();
        // The ids are generic. Judging by the CAIXA branch, constLay1 is the attendant section and
        // constLay2 is the operation-code section.
        mConstLayAtendente = view.findViewById(R.id.constLay1);
        mConstLayCodOperacao = view.findViewById(R.id.constLay2);
        mTvDataPedido = view.findViewById(R.id.tv_data_pedido_id);
        mImagemLogoBanco = view.findViewById(R.id.image_logo_banco_transferencia_id);
        mTvTituloResumoPedido = view.findViewById(R.id.text_header_default_id);
        mTextSubtituloTransferencia = view.findViewById(R.id.text_subtitulo_transferencia_id);
        mHeaderPagamentoTransferencia = view.findViewById(R.id.header_pagamento_transferencia_id);
        mBtnComoValidarRecarga = view.findViewById(R.id.btn_como_validar_recarga_transferencia_id);
        mBtnAtendimentoOnLine = view.findViewById(R.id.btn_atendimento_online_transf_id);
        mBtnIrParaBanco = view.findViewById(R.id.btn_ir_para_banco_id);
        mBtnIrParaCaixa = view.findViewById(R.id.btn_ir_para_caixa_id);
        mBtnEnviarCodigoCaixa = view.findViewById(R.id.btn_enviar_codigo_id);
        mConstraintLayInfoCaixa = view.findViewById(R.id.constraint_lay_info_caixa);
        mBtnTransferenciaVoltar = view.findViewById(R.id.btn_transferencia_voltar_id);
        mEditCodigoOperacao = view.findViewById(R.id.edit_codigo_operacao_id);
        mImageBtnInfoCaixa = view.findViewById(R.id.image_btn_info_caixa_id);
        mBtnAtendente = view.findViewById(R.id.btn_atendente_id);
        mConstLayData = view.findViewById(R.id.cl_data_pedido);
        mViewLineData = view.findViewById(R.id.vw_line_7);

        //botões copiar
        mBtnCopiarAg = view.findViewById(R.id.btn_copiar_agencia_id);
        mBtnCopiarConta = view.findViewById(R.id.btn_copiar_conta_id);
        mBtnCopiarCnpj = view.findViewById(R.id.btn_copiar_cnpj_id);
        mBtnCopiarValor = view.findViewById(R.id.btn_copiar_valor_id);

        // A null order id is passed to the header format as an empty string, so the title still
        // renders.
        mTvTituloResumoPedido.setText(baseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_pedido_header, mCompraHistoricoVO.getIdPedido() != null ? mCompraHistoricoVO.getIdPedido().toString(): ""));

        mMessageBrancoBrasil1 = view.findViewById(R.id.textView14);
        mMessageBrancoBrasil2 = view.findViewById(R.id.textView15);

        mTvNumAgecia  = view.findViewById(R.id.text_num_agencia_id);
        mTvNumConta  = view.findViewById(R.id.text_num_conta_id);
        mTvNumDocTitular  = view.findViewById(R.id.text_num_doc_titular_id);
        mTvValorTransf = view.findViewById(R.id.text_valor_transferencia_id);

        mTvProdutoPedido = view.findViewById(R.id.tv_produto_pedido_id);
        mTvValorProduto = view.findViewById(R.id.tv_valor_prod_pedido_id);
        mTvStatusPedido= view.findViewById(R.id.tv_status_pedido_id);

        mTvLblTaxa = view.findViewById(R.id.tv_lbl_taxa_ped);
        mTvValorTaxa = view.findViewById(R.id.tv_valor_taxa_pedido_id);
        mTvValorTotal = view.findViewById(R.id.tv_valor_total_pedido_id);
        mTvFormaValorPagto = view.findViewById(R.id.tv_valor_forma_pagto_pedido);
        mTvResumoPedido = view.findViewById(R.id.lbl_resumo_do_pedido);

        mClMotivoCancel = view.findViewById(R.id.cl_motivo_cancel);
        mTvMotivoCancel = view.findViewById(R.id.tv_motivo_cancel);
        mTvNumero = view.findViewById(R.id.tv_numero);
        mTvDescricao = view.findViewById(R.id.tv_descricao);
        // The description is set before the product branches, which matters because the gift-card
        // branch may hide it again when there is no PIN.
        mTvDescricao.setText(getDescricaoResumo());


        // Both views start visible so that only the gift-card case can hide them. An order
        // matching none of the three product flags keeps whatever text the layout defines for
        // them.
        mTvProdutoPedido.setVisibility(View.VISIBLE);
        mTvNumero.setVisibility(View.VISIBLE);
        // The flags are tested in order and the first true one wins. The transfer value is always
        // the masked total, and only transport shows the how-to-validate button.
        if (mCompraHistoricoVO.isProdutoTransporte()) {
            mTvNumero.setText(mCompraHistoricoVO.getNumeroBilhete());
            mTvProdutoPedido.setText(mCompraHistoricoVO.getDescricaoProduto());
            mTvValorTransf.setText(RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal(), true));
            mBtnComoValidarRecarga.setVisibility(View.VISIBLE);
        } else if (mCompraHistoricoVO.isProdutoTelefonia()){
            mTvNumero.setText(mCompraHistoricoVO.getNumeroCelularTelefonia());
            mTvProdutoPedido.setText(mCompraHistoricoVO.getTipoProduto());
            mTvValorTransf.setText(RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal(), true));
            mBtnComoValidarRecarga.setVisibility(View.GONE);
        } else if (mCompraHistoricoVO.isProdutoGiftCard()) {
            mTvNumero.setText(mCompraHistoricoVO.getPin());
            mTvProdutoPedido.setText(mCompraHistoricoVO.getNomeProdutoGiftCard());
            mTvValorTransf.setText(RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal(), true));
            mBtnComoValidarRecarga.setVisibility(View.GONE);
            // With a null or empty PIN, both the number and its "PIN" label from
            // getDescricaoResumo are hidden, so no empty label appears.
            if (mCompraHistoricoVO.getPin() == null || mCompraHistoricoVO.getPin().length() < 1) {
                mTvNumero.setVisibility(View.GONE);
                mTvDescricao.setVisibility(View.GONE);
            }
        }

        Integer valorTotalPed = mCompraHistoricoVO.getValorTotal();
        Integer valorPedPed = mCompraHistoricoVO.getValorPedido();

        // when the order value already includes the fee, subtract it to get the product value
        Integer valorProdutoPed = valorPedPed.equals(valorTotalPed) ? (valorPedPed - mCompraHistoricoVO.getValorTaxa()) : valorPedPed;

        Locale locale = new Locale("pt", "BR");
        // This changes the default locale for the whole process, not just this screen. The
        // transfer value above was masked before the change, and later formatting that relies on
        // the default locale will use pt-BR.
        Locale.setDefault(locale);

        // Only the product-value view gets an explicit text locale; the fee and total views use
        // their own settings.
        mTvValorProduto.setTextLocale(locale);
        mTvValorProduto.setText(RecargaUtils.maskValores(valorProdutoPed, true));

        mTvValorTaxa.setText(RecargaUtils.maskValores(mCompraHistoricoVO.getValorTaxa(), true));

        mTvValorTotal.setText(RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal(), true));
        // A null payment method would throw here, because getDescricao is called on it
        // unconditionally.
        mTvFormaValorPagto.setText(mCompraHistoricoVO.getFormaPagamento().getDescricao());
        mTvDataPedido.setText(mCompraHistoricoVO.getDataPedido());
        mTvResumoPedido.setText(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_resumo_ped, mCompraHistoricoVO.getIdPedido() != null ? mCompraHistoricoVO.getIdPedido().toString(): ""));

        // This screen always hides the cancellation-reason panel, and mTvMotivoCancel is never
        // filled in this class.
        mClMotivoCancel.setVisibility(View.GONE);

        // Each branch parses the enum's bank code string to an int and compares it with the
        // order's bank number. A non-numeric code would throw NumberFormatException. A bank number
        // that matches none of the five branches leaves the logo, subtitle and account fields as
        // the layout defines them.
        if (mCompraHistoricoVO.getNumeroBanco().equals(Integer.parseInt(TipoBancoEnum.BRADESCO.getCodigoBanco()))) {
            mImagemLogoBanco.setImageResource(R.drawable.ico_bradesco);
            // Html.fromHtml lets the string resource carry markup. The subtitle receives the
            // upper-case bank name and the masked order total as format arguments.
            mTextSubtituloTransferencia.setText(Html.fromHtml(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_dados_conta_app_pix, TipoBancoEnum.BRADESCO.getDescricaoUpper(), RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal(), true))));
            mBtnIrParaBanco.setText(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_ir_para_banco, TipoBancoEnum.BRADESCO.getDescricao()));
            // The agency, account and document shown come from the enum constant, not from the
            // order. The copy buttons found earlier get no listeners in this class.
            mTvNumAgecia.setText(TipoBancoEnum.BRADESCO.getAgenciaRpc());
            mTvNumConta.setText(TipoBancoEnum.BRADESCO.getContaRpc());
            mTvNumDocTitular.setText(TipoBancoEnum.BRADESCO.getDocRpc());

        } else if (mCompraHistoricoVO.getNumeroBanco().equals(Integer.parseInt(TipoBancoEnum.ITAU.getCodigoBanco()))) {
            mImagemLogoBanco.setImageResource(R.drawable.ico_itau);
            mTextSubtituloTransferencia.setText(Html.fromHtml(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_dados_conta_app_pix, TipoBancoEnum.ITAU.getDescricaoUpper(), RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal(), true))));
            mBtnIrParaBanco.setText(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_ir_para_banco, TipoBancoEnum.ITAU.getDescricao()));
            mTvNumAgecia.setText(TipoBancoEnum.ITAU.getAgenciaRpc());
            mTvNumConta.setText(TipoBancoEnum.ITAU.getContaRpc());
            mTvNumDocTitular.setText(TipoBancoEnum.ITAU.getDocRpc());

        } else if (mCompraHistoricoVO.getNumeroBanco().equals(Integer.parseInt(TipoBancoEnum.SANTANDER.getCodigoBanco()))) {
            mImagemLogoBanco.setImageResource(R.drawable.ico_santander);
            mTextSubtituloTransferencia.setText(Html.fromHtml(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_dados_conta_app_pix, TipoBancoEnum.SANTANDER.getDescricaoUpper(), RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal(), true))));

            mBtnIrParaBanco.setText(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_ir_para_banco, TipoBancoEnum.SANTANDER.getDescricao()));
            mTvNumAgecia.setText(TipoBancoEnum.SANTANDER.getAgenciaRpc());
            mTvNumConta.setText(TipoBancoEnum.SANTANDER.getContaRpc());
            mTvNumDocTitular.setText(TipoBancoEnum.SANTANDER.getDocRpc());

        } else if (mCompraHistoricoVO.getNumeroBanco().equals(Integer.parseInt(TipoBancoEnum.CAIXA.getCodigoBanco()))) {
            mImagemLogoBanco.setImageResource(R.drawable.ico_caixa);
            mTextSubtituloTransferencia.setText(Html.fromHtml(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_dados_conta_app_pix, TipoBancoEnum.CAIXA.getDescricaoUpper(), RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal(), true))));
            mBtnIrParaBanco.setText(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_ir_para_banco, TipoBancoEnum.CAIXA.getDescricao()));
            mTvNumAgecia.setText(TipoBancoEnum.CAIXA.getAgenciaRpc());
            mTvNumConta.setText(TipoBancoEnum.CAIXA.getContaRpc());
            mTvNumDocTitular.setText(TipoBancoEnum.CAIXA.getDocRpc());
            // Only the CAIXA branch touches this panel and the two sections below. For other banks
            // their visibility is whatever the layout sets.
            mConstraintLayInfoCaixa.setVisibility(View.VISIBLE);
            // Read as a public field. True shows the attendant section; false shows the
            // operation-code entry that validaCodigoOperacaoCaixa checks.
            if (mCompraHistoricoVO.operacaoCaixa) {
                mConstLayCodOperacao.setVisibility(View.GONE);
                mConstLayAtendente.setVisibility(View.VISIBLE);
            } else {
                mConstLayAtendente.setVisibility(View.GONE);
                mConstLayCodOperacao.setVisibility(View.VISIBLE);
            }

        } else if (mCompraHistoricoVO.getNumeroBanco().equals(Integer.parseInt(TipoBancoEnum.BANCOBRASIL.getCodigoBanco()))) {
            mImagemLogoBanco.setImageResource(R.drawable.ico_b_brasil);
            mTextSubtituloTransferencia.setText(Html.fromHtml(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_dados_conta_app_pix, TipoBancoEnum.BANCOBRASIL.getDescricaoUpper(), RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal(), true))));
            mBtnIrParaBanco.setText(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_ir_para_banco, TipoBancoEnum.BANCOBRASIL.getDescricao()));
            mTvNumAgecia.setText(TipoBancoEnum.BANCOBRASIL.getAgenciaRpc());
            mTvNumConta.setText(TipoBancoEnum.BANCOBRASIL.getContaRpc());
            mTvNumDocTitular.setText(TipoBancoEnum.BANCOBRASIL.getDocRpc());

        }
    }

    /**
     * Chooses the text for mTvDescricao using the same product-flag order as the constructor. For
     * transport it uses the ticket nickname when non-empty, otherwise the application's menu
     * description. For telephony it uses the operator name, and for gift cards a fixed "PIN"
     * label. Any other product falls back to the menu description, so mAplicacaoVO must be set
     * before this runs, as the constructor does.
     */
    private String getDescricaoResumo() {
        if (mCompraHistoricoVO.isProdutoTransporte()) {
            if (StringUtils.isNotEmpty(mCompraHistoricoVO.getApelidoBilhete())) {
                return mCompraHistoricoVO.getApelidoBilhete();
            } else {
                return mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoMenu();
            }
        } else if (mCompraHistoricoVO.isProdutoTelefonia()) {
            return mCompraHistoricoVO.getOperadoraTelefonia();
        } else if (mCompraHistoricoVO.isProdutoGiftCard()) {
            return ("PIN");
        } else {
            return mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoMenu();
        }
    }

    /**
     * Trims before checking, so "   " fails and " 123 " passes. On failure it puts an error on the
     * field, moves focus there and returns false. It does not check whether the operation-code
     * section is visible.
     */
    boolean validaCodigoOperacaoCaixa() {
        if (StringUtils.isEmpty(mEditCodigoOperacao.getText().toString().trim())) {
            mEditCodigoOperacao.setError("Código deve ser preenchido");
            mEditCodigoOperacao.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Uses the same trimming as the validation, so text that passed validaCodigoOperacaoCaixa
     * comes back non-empty, without surrounding spaces.
     */
    String getCodigoOperacaoCaixa() {
        return mEditCodigoOperacao.getText().toString().trim();
    }
}
