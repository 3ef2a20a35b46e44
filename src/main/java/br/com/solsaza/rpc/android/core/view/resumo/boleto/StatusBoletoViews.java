/*
 * Finds and keeps the views of the boleto status layout, starting from a root view, so that
 * StatusPedidoBoletoActivity can read and change them directly. The constructor does every
 * findViewById lookup once. The fields are package-private and are used by the activity in the
 * same package without getters. An instance must be built after the layout has been set, otherwise
 * every lookup comes back null.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;

public final class StatusBoletoViews {
    /**
     * The activity hides containerCodBarras and shows containerCopiarCodBarras together once a
     * payable line is available.
     */
    ConstraintLayout containerCodBarras,containerCopiarCodBarras;
    AppCompatTextView labelCodBarras,textCodigoBarras;
    AppCompatButton btnVerCodigoBarras,btnComoValidar,btnAtendimentoOnline,btnCopiarCodigoBarra,btnEnviarBoletoEmail,btnBoletoVoltar;
    AppCompatTextView tvProdutoPedido,tvValorProdPedido,tvNumero, tvDescricao,tvValorTaxaPedido,tvValorTotalPedido,tvValorFormaPagtoPedido,lblResumoDoPedido,tvDataPedido;
    ConstraintLayout clDataPedido;
    View vwLine7;
    AppCompatTextView btnDefaultSair,textHeaderDefault;
    ConstraintLayout clMotivoCancel;


    /**
     * view is expected to be the activity's content root. Every ID must exist in the inflated
     * layout: a lookup that fails leaves its field null, and the failure shows up later when the
     * activity dereferences that field.
     */
    StatusBoletoViews(View view) {
        AppCompatTextView tvTitleStatusPedido = view.findViewById(R.id.tv_status_boleto_id);

        containerCodBarras = view.findViewById(R.id.container_btn_cod_barras_id);
        containerCopiarCodBarras = view.findViewById(R.id.container_btn_copiar_cod_barras);

        // This label is looked up by ID textView11; the activity fills it with HTML-rendered text.
        labelCodBarras = view.findViewById(R.id.textView11);
        textCodigoBarras = view.findViewById(R.id.text_codigo_barras_id);

        btnVerCodigoBarras = view.findViewById(R.id.btn_ver_codigo_barras_id);
        btnComoValidar = view.findViewById(R.id.btn_como_validar_recarga_id);
        btnAtendimentoOnline = view.findViewById(R.id.btn_atendimento_online_id);
        btnCopiarCodigoBarra = view.findViewById(R.id.btn_copiar_codigo_barra_id);
        btnEnviarBoletoEmail = view.findViewById(R.id.btn_enviar_boleto_email_id);
        btnBoletoVoltar = view.findViewById(R.id.btn_boleto_voltar_id);

        tvProdutoPedido = view.findViewById(R.id.tv_produto_pedido_id);
        tvValorProdPedido = view.findViewById(R.id.tv_valor_prod_pedido_id);
        tvNumero = view.findViewById(R.id.tv_numero);
        // The receipt button is hidden here, before the activity does anything. The activity never
        // refers to it, so it stays hidden. It is dereferenced at once, so the layout must contain
        // it.
        AppCompatTextView btnResumoRecibo = view.findViewById(R.id.bt_resumo_recibo);
        btnResumoRecibo.setVisibility(View.GONE);
        tvDescricao = view.findViewById(R.id.tv_descricao);
        AppCompatTextView tvStatusPedido = view.findViewById(R.id.tv_status_pedido_id);
        AppCompatTextView tvLblTaxaPed = view.findViewById(R.id.tv_lbl_taxa_ped);
        tvValorTaxaPedido = view.findViewById(R.id.tv_valor_taxa_pedido_id);
        tvValorTotalPedido = view.findViewById(R.id.tv_valor_total_pedido_id);
        tvValorFormaPagtoPedido = view.findViewById(R.id.tv_valor_forma_pagto_pedido);
        lblResumoDoPedido = view.findViewById(R.id.lbl_resumo_do_pedido);
        tvDataPedido = view.findViewById(R.id.tv_data_pedido_id);
        clDataPedido = view.findViewById(R.id.cl_data_pedido);
        vwLine7 = view.findViewById(R.id.vw_line_7);
        btnDefaultSair = view.findViewById(R.id.btn_default_sair_id);
        textHeaderDefault = view.findViewById(R.id.text_header_default_id);

        // Kept so that the activity can always hide the cancellation panel.
        clMotivoCancel = view.findViewById(R.id.cl_motivo_cancel);
        AppCompatTextView tvMotivoCancel = view.findViewById(R.id.tv_motivo_cancel);
    }
}
