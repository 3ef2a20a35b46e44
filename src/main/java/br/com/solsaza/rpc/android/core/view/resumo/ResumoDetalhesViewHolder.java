/*
 * Looks up the widgets of an order-summary screen once, from a single root view, and exposes them
 * as public fields. Callers then fill in status, amounts, payment method, date and the
 * cancel-reason and operator-message panels without repeated lookups. Every lookup happens in the
 * constructor, so the root must already hold the inflated layout when it is built.
 */
package br.com.solsaza.rpc.android.core.view.resumo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.view.R;

/**
 * Holds references only and sets no text or visibility, so showing or hiding the cancel, NSU and
 * operator-message containers is left to the code that uses these fields.
 */
public class ResumoDetalhesViewHolder {

    public View mTopHomeId;
    public Button mBtnDetalhesPedidoVoltar;
    public ImageView mImageLogoStatusPedido;
    public AppCompatTextView mTextTituloStatusPedido;
    public AppCompatTextView mTextMensagemStatusPedido;
    public AppCompatTextView mTextCodigoNSU;
    public AppCompatTextView mTextMensagemOperadora;
    public AppCompatTextView mTextTituloResumo;
    public AppCompatTextView mTextProdutoPedido;
    public AppCompatTextView mTextValorProdutoPedido;
    public AppCompatTextView mTextValorTotalPedido;
    public AppCompatTextView mTextValorTaxaPedido;
    public AppCompatTextView mTextTituloFormaPagtoPedido;
    public AppCompatTextView mTextValorFormaPagtoPedido;
    public AppCompatTextView mTextNumero;
    public AppCompatTextView mBtnResumoReciboDownload;
    public AppCompatTextView mBtnCopiarPin;
    public AppCompatTextView mTextDescricao;
    public AppCompatTextView mTvDataPedido;
    public ConstraintLayout mClMotivoCancel;
    public ConstraintLayout mClNSUOperadora;
    public ConstraintLayout mClMensagemOperadora;
    public AppCompatTextView mTvMotivoCancel;

    /**
     * Each findViewById searches the given view's hierarchy. An ID that is absent leaves its field
     * null. Because the target type is inferred from the field, a widget of another class under
     * that ID throws ClassCastException here.
     */
    public ResumoDetalhesViewHolder(View view) {

        // The header and back button use the processing-order IDs, so the passed view must contain
        // those elements too.
        mTopHomeId              = view.findViewById(R.id.top_processando_pedido_home_id);
        mBtnDetalhesPedidoVoltar       = view.findViewById(R.id.btn_processando_pedido_voltar_id);

        mImageLogoStatusPedido   =  view.findViewById(R.id.iv_logo_status_processando_pedido_id);
        mTextTituloStatusPedido =   view.findViewById( R.id.tv_titulo_status_processando_pedido_id);
        mTextMensagemStatusPedido =  view.findViewById( R.id.tv_status_pedido_id);
        mTextCodigoNSU = view.findViewById( R.id.tv_valor_nsu_id);
        mTextMensagemOperadora = view.findViewById( R.id.tv_mensagem_operadora);
        mTextTituloResumo = view.findViewById( R.id.lbl_resumo_do_pedido);
        mTextProdutoPedido = view.findViewById( R.id.tv_produto_pedido_id);
        mTextValorProdutoPedido = view.findViewById( R.id.tv_valor_prod_pedido_id);
        mTextValorTotalPedido = view.findViewById( R.id.tv_valor_total_pedido_id);
        mTextValorTaxaPedido = view.findViewById( R.id.tv_valor_taxa_pedido_id);
        mTextTituloFormaPagtoPedido = view.findViewById( R.id.tv_titulo_forma_pagto_pedido);
        mTextValorFormaPagtoPedido = view.findViewById( R.id.tv_valor_forma_pagto_pedido);
        mTextNumero = view.findViewById( R.id.tv_numero);
        mBtnResumoReciboDownload = view.findViewById( R.id.bt_resumo_recibo_download);
        mBtnCopiarPin = view.findViewById( R.id.bt_copiar_pin);
        mTextDescricao = view.findViewById( R.id.tv_descricao);
        mTvDataPedido = view.findViewById( R.id.tv_data_pedido_id);
        mClMotivoCancel = view.findViewById( R.id.cl_motivo_cancel);
        // mClNSUOperadora is bound to the cl_nsu_externo container, not to an ID named after the
        // field.
        mClNSUOperadora = view.findViewById( R.id.cl_nsu_externo);
        mClMensagemOperadora = view.findViewById( R.id.cl_mensagem_operadora);
        mTvMotivoCancel = view.findViewById( R.id.tv_motivo_cancel);
    }
}
