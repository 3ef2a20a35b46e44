/*
 * Finds every view of the PIX status layout under a root view and fills them once, at
 * construction, from the purchase and application held by BaseApplication. Because lookup and
 * filling happen together, the layout must already be attached to the root when this is created.
 * Description, number, product and transfer amount depend on the product type (transport,
 * telephony or gift card). Amounts are formatted with RecargaUtils.maskValores after the default
 * locale is set to pt-BR. The fields are package-visible so StatusPedidoPixActivity can wire
 * listeners on them and copy their text.
 */
package br.com.solsaza.rpc.android.core.view.resumo.pix;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.components.btnradiusblue.CustomBtnRadiusBlue;

import java.util.Locale;

/**
 * Agrupa as múltiplas views de {@link StatusPedidoPixActivity}.
 */
final class PedidoPixViews {

    /**
     * Taken once in the constructor; this class never refreshes the views afterwards.
     */
    BaseApplication app;
    CompraHistoricoVO compra;
    AplicacaoVO aplicacao;

    AppCompatTextView subtitulo;
    ConstraintLayout layoutPrimeiro;
    ConstraintLayout layoutSegundo;
    AppCompatTextView dataPedido;

    AppCompatTextView cabecalho;
    CustomBtnRadiusBlue btnComoValidar;
    AppCompatButton btnIrParaBanco;
    AppCompatButton btnIrParaCaixa;
    AppCompatButton btnEnviarCodigo;
    AppCompatButton btnVoltar;
    AppCompatImageButton btnInfoCaixa;
    AppCompatButton btnAtendente;

    ConstraintLayout layoutDataPedido;
    View linhaDivisoria;

    AppCompatButton btnCopiarAgencia;
    AppCompatButton btnCopiarConta;
    AppCompatButton btnCopiarCnpj;
    AppCompatButton btnCopiarValor;

    AppCompatTextView agencia;
    AppCompatTextView conta;
    AppCompatTextView documentoTitular;

    AppCompatTextView valorTransferencia;

    AppCompatTextView produto;
    AppCompatTextView valorProduto;
    AppCompatTextView valorTaxa;
    AppCompatTextView valorTotal;
    AppCompatTextView formaPagamento;
    AppCompatTextView lblResumo;

    ConstraintLayout layoutMotivoCancel;
    AppCompatTextView numero;
    AppCompatTextView descricao;

    /**
     * Every id used below must exist in the inflated layout, because most found views are written
     * to right away and findViewById returns null for a missing id.
     */
    PedidoPixViews(View rootView, BaseApplication baseApplication) {
        this.app = baseApplication;
        this.compra = app.getCompraHistorico();
        this.aplicacao = app.getAplicacao();

        subtitulo = rootView.findViewById(R.id.sub_texto_id);
        layoutPrimeiro = rootView.findViewById(R.id.constLay1);
        layoutSegundo = rootView.findViewById(R.id.constLay2);
        dataPedido = rootView.findViewById(R.id.tv_data_pedido_id);

        AppCompatImageView logoBanco = rootView.findViewById(R.id.image_logo_banco_transferencia_id);
        cabecalho = rootView.findViewById(R.id.text_header_default_id);
        AppCompatTextView textoSubtitulo = rootView.findViewById(R.id.text_subtitulo_transferencia_id);

        ConstraintLayout headerPagamento = rootView.findViewById(R.id.header_pagamento_transferencia_id);
        btnComoValidar = rootView.findViewById(R.id.btn_como_validar_recarga_transferencia_id);
        btnIrParaBanco = rootView.findViewById(R.id.btn_ir_para_banco_id);
        btnIrParaCaixa = rootView.findViewById(R.id.btn_ir_para_caixa_id);
        btnEnviarCodigo = rootView.findViewById(R.id.btn_enviar_codigo_id);
        ConstraintLayout constraintLayInfoCaixa = rootView.findViewById(R.id.constraint_lay_info_caixa);
        btnVoltar = rootView.findViewById(R.id.btn_transferencia_voltar_id);

        AppCompatEditText editCodigoOperacao = rootView.findViewById(R.id.edit_codigo_operacao_id);
        btnInfoCaixa = rootView.findViewById(R.id.image_btn_info_caixa_id);
        btnAtendente = rootView.findViewById(R.id.btn_atendente_id);

        layoutDataPedido = rootView.findViewById(R.id.cl_data_pedido);
        linhaDivisoria = rootView.findViewById(R.id.vw_line_7);

        btnCopiarAgencia = rootView.findViewById(R.id.btn_copiar_agencia_id);
        btnCopiarConta = rootView.findViewById(R.id.btn_copiar_conta_id);
        btnCopiarCnpj = rootView.findViewById(R.id.btn_copiar_cnpj_id);
        btnCopiarValor = rootView.findViewById(R.id.btn_copiar_valor_id);

        // The header shows the order id, or an empty string when the purchase has no id.
        cabecalho.setText(app.getString(R.string.lbl_pedido_header, compra.getIdPedido() != null ? compra.getIdPedido().toString() : ""));

        AppCompatTextView textAgencia = rootView.findViewById(R.id.textView14);
        AppCompatTextView textConta = rootView.findViewById(R.id.textView15);

        agencia = rootView.findViewById(R.id.text_num_agencia_id);
        conta = rootView.findViewById(R.id.text_num_conta_id);
        documentoTitular = rootView.findViewById(R.id.text_num_doc_titular_id);

        valorTransferencia = rootView.findViewById(R.id.text_valor_transferencia_id);

        produto = rootView.findViewById(R.id.tv_produto_pedido_id);
        valorProduto = rootView.findViewById(R.id.tv_valor_prod_pedido_id);
        AppCompatTextView statusPedido = rootView.findViewById(R.id.tv_status_pedido_id);
        AppCompatTextView lblTaxa = rootView.findViewById(R.id.tv_lbl_taxa_ped);
        valorTaxa = rootView.findViewById(R.id.tv_valor_taxa_pedido_id);
        valorTotal = rootView.findViewById(R.id.tv_valor_total_pedido_id);
        formaPagamento = rootView.findViewById(R.id.tv_valor_forma_pagto_pedido);
        lblResumo = rootView.findViewById(R.id.lbl_resumo_do_pedido);
        layoutMotivoCancel = rootView.findViewById(R.id.cl_motivo_cancel);
        AppCompatTextView motivoCancel = rootView.findViewById(R.id.tv_motivo_cancel);
        numero = rootView.findViewById(R.id.tv_numero);
        descricao = rootView.findViewById(R.id.tv_descricao);
        // Description order: transport uses the ticket nickname when f6.b_2.c accepts it, else the
        // application type description; telephony uses the operator; gift card shows the literal
        // PIN; anything else gets the application type description.
        descricao.setText(compra.isProdutoTransporte() ? f6.b_2.c(compra.getApelidoBilhete()) ? compra.getApelidoBilhete() :  aplicacao.getTipoAplicacaoEnum().getDescricao() :
                compra.isProdutoTelefonia() ? compra.getOperadoraTelefonia() :
                        compra.isProdutoGiftCard() ? "PIN" : aplicacao.getTipoAplicacaoEnum().getDescricao());
        // Both are made visible first so that only the gift-card branch below can hide the number
        // again.
        produto.setVisibility(View.VISIBLE);
        numero.setVisibility(View.VISIBLE);

        // Only the transport branch shows the how-to-validate button. A purchase of none of the
        // three types keeps the layout's own number, product and transfer-amount text.
        if (compra.isProdutoTransporte()) {

            numero.setText(compra.getNumeroBilhete());
            produto.setText(compra.getDescricaoProduto());
            valorTransferencia.setText(RecargaUtils.maskValores(compra.getValorTotal().intValue(), true));
            btnComoValidar.setVisibility(View.VISIBLE);
        } else if (compra.isProdutoTelefonia()) {
            numero.setText(compra.getNumeroCelularTelefonia());
            produto.setText(compra.getTipoProduto());
            valorTransferencia.setText(RecargaUtils.maskValores(compra.getValorTotal().intValue(), true));
            btnComoValidar.setVisibility(View.GONE);
        } else if (compra.isProdutoGiftCard()) {
            numero.setText(compra.getPin());
            produto.setText(compra.getNomeProdutoGiftCard());
            valorTransferencia.setText(RecargaUtils.maskValores(compra.getValorTotal().intValue(), true));
            btnComoValidar.setVisibility(View.GONE);
            // A gift card with a null or empty PIN hides both the number and its description
            // label.
            if (compra.getPin() == null || compra.getPin().length() < 1) {
                numero.setVisibility(View.GONE);
                descricao.setVisibility(View.GONE);
            }
        }

        Integer valorTaxa = compra.getValorTaxa();
        Integer valorPedido = compra.getValorPedido();
        Integer valorTotal = compra.getValorTotal();
        Integer valorProdutoExibir;

        // Integer.equals compares values, not references. Example: pedido 1050, total 1050 and
        // taxa 50 show a product value of 1000; pedido 1000 with total 1050 shows 1000 unchanged.
        if (valorPedido.equals(valorTotal)) {
            valorProdutoExibir = valorPedido - valorTaxa;
        } else {
            valorProdutoExibir = valorPedido;
        }

        // Locale.setDefault changes the default locale of the whole process, not only this screen,
        // before the maskValores calls below run.
        final Locale mLocale = new Locale("pt", "BR");
        Locale.setDefault(mLocale);

        this.valorProduto.setText(RecargaUtils.maskValores(valorProdutoExibir, true));

        String valorFormatado = RecargaUtils.maskValores(compra.getValorTotal().intValue(), true);

        // The subtitle repeats the formatted total inside the msg_abra_app_ou_site_banco_pix text.
        String info = app.getString(R.string.msg_abra_app_ou_site_banco_pix, valorFormatado);

        subtitulo.setText(info);
        this.valorTaxa.setText(RecargaUtils.maskValores(compra.getValorTaxa(), true));
        this.valorTotal.setText(RecargaUtils.maskValores(compra.getValorTotal(), true));
        // The purchase must carry a payment method here, since its description is read without a
        // null check.
        this.formaPagamento.setText(compra.getFormaPagamento().getDescricao());
        this.dataPedido.setText(compra.getDataPedido());
        this.lblResumo.setText(app.getString(R.string.lbl_resumo_ped, compra.getIdPedido() != null ? compra.getIdPedido().toString() : ""));

        // The cancel-reason block always starts hidden.
        layoutMotivoCancel.setVisibility(View.GONE);
    }
}
