/*
 * Holds the widgets of the boleto order layout so the activity can reach them as fields instead of
 * repeated lookups. The constructor looks up every widget once under the root it receives, and the
 * activity then reads and changes these package-private fields directly. The two barcode
 * containers and textCodigoBarras work together: one container holds the view-line button, the
 * other the copy button.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;

public class BoletoViews {

    /**
     * Holds the button that reveals or requests the payment line; it is hidden once a line is
     * shown.
     */
    ConstraintLayout containerCodBarras;
    /**
     * Holds the copy button; it is made visible together with textCodigoBarras.
     */
    ConstraintLayout containerCopiarCodBarras;
    /**
     * Its text length is read by onClick to decide whether a line must be requested first.
     */
    AppCompatTextView textCodigoBarras;
    AppCompatButton btnVerCodigoBarras;
    AppCompatButton btnComoValidarRecarga;
    AppCompatButton btnCopiarCodigoBarra;
    AppCompatButton btnEnviarBoletoEmail;
    AppCompatButton btnBoletoVoltar;
    AppCompatTextView tvProdutoPedido;
    AppCompatTextView tvValorProdPedido;
    AppCompatTextView tvNumero;
    AppCompatTextView tvDescricao;
    AppCompatTextView tvValorTaxa;
    AppCompatTextView tvValorTotal;
    AppCompatTextView tvValorFormaPagto;
    AppCompatTextView lblResumoPedido;
    AppCompatTextView tvDataPedido;
    ConstraintLayout clDataPedido;
    View vwLine7;
    /**
     * Declared as a text view and used as the header exit button.
     */
    AppCompatTextView btnDefaultSair;
    AppCompatTextView textHeaderDefault;
    ConstraintLayout clMotivoCancel;

    /**
     * Every lookup searches beneath the given root, and findViewById returns null for an id
     * missing from the layout, so a missing id fails only when the activity first uses that field.
     */
    BoletoViews(View view) {

        AppCompatTextView tvStatusBoleto = view.findViewById(R.id.tv_status_boleto_id);
        // Lookups into local variables are kept in no field, so the activity cannot reach those
        // widgets.
        this.containerCodBarras = view.findViewById(R.id.container_btn_cod_barras_id);
        this.containerCopiarCodBarras = view.findViewById(R.id.container_btn_copiar_cod_barras);

        this.textCodigoBarras = view.findViewById(R.id.text_codigo_barras_id);
        this.btnVerCodigoBarras = view.findViewById(R.id.btn_ver_codigo_barras_id);
        this.btnComoValidarRecarga = view.findViewById(R.id.btn_como_validar_recarga_id);
        this.btnCopiarCodigoBarra = view.findViewById(R.id.btn_copiar_codigo_barra_id);
        this.btnEnviarBoletoEmail = view.findViewById(R.id.btn_enviar_boleto_email_id);
        this.btnBoletoVoltar = view.findViewById(R.id.btn_boleto_voltar_id);
        this.tvProdutoPedido = view.findViewById(R.id.tv_produto_pedido_id);
        this.tvValorProdPedido = view.findViewById(R.id.tv_valor_prod_pedido_id);
        this.tvNumero = view.findViewById(R.id.tv_numero);
        this.tvDescricao = view.findViewById(R.id.tv_descricao);
        AppCompatTextView tvStatusPedido = view.findViewById(R.id.tv_status_pedido_id);
        AppCompatTextView tvLblTaxaPed = view.findViewById(R.id.tv_lbl_taxa_ped);
        this.tvValorTaxa = view.findViewById(R.id.tv_valor_taxa_pedido_id);
        this.tvValorTotal = view.findViewById(R.id.tv_valor_total_pedido_id);
        this.tvValorFormaPagto = view.findViewById(R.id.tv_valor_forma_pagto_pedido);
        this.lblResumoPedido = view.findViewById(R.id.lbl_resumo_do_pedido);
        this.tvDataPedido = view.findViewById(R.id.tv_data_pedido_id);
        this.clDataPedido = view.findViewById(R.id.cl_data_pedido);
        this.vwLine7 = view.findViewById(R.id.vw_line_7);
        this.btnDefaultSair = view.findViewById(R.id.btn_default_sair_id);
        this.textHeaderDefault = view.findViewById(R.id.text_header_default_id);
        this.clMotivoCancel = view.findViewById(R.id.cl_motivo_cancel);
        AppCompatTextView tvMotivoCancel = view.findViewById(R.id.tv_motivo_cancel);

    }
}
