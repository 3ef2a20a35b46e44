/*
 * Fills a bank-transfer order summary screen from the purchase held by BaseApplication. All the
 * work happens in the constructor. It reads the CompraHistoricoVO and AplicacaoVO once and looks
 * up every widget in the given view. It then writes texts and visibilities in three passes:
 * product details by product kind, the money amounts, and the account data of the bank whose
 * number matches the purchase. Widgets stay in package-private fields, so code in the same package
 * can reach the buttons after construction; this class attaches no listeners itself.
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

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.components.btnradiusblue.CustomBtnRadiusBlue;

import app.payment.model.Bank;

import java.util.Locale;

/**
 * Texts are written once, during construction. Nothing here refreshes them if the application's
 * purchase changes afterwards.
 */
class TransferenciaResumoView {
    AppCompatTextView tvProdutoPedido;
    AppCompatTextView tvDataPedido;
    AppCompatTextView tvValorProdPedido;
    AppCompatTextView tvValorTaxaPedido;
    AppCompatTextView tvValorTotalPedido;
    AppCompatTextView tvValorFormaPagto;
    AppCompatTextView tvNumAgencia;
    AppCompatTextView tvNumConta;
    AppCompatTextView tvNumDocTitular;
    AppCompatTextView tvValorTransferencia;
    /**
     * Must be set in the application before construction, because the constructor dereferences it
     * without a check.
     */
    CompraHistoricoVO compra;
    AplicacaoVO aplicacao;
    CustomBtnRadiusBlue btnComoValidarRecarga;

    ConstraintLayout layoutOperacaoCaixa;
    ConstraintLayout layoutOperacaoOnline;

    AppCompatTextView lblResumoPedido;

    AppCompatTextView tvNumero;
    AppCompatTextView tvDescricao;
    ConstraintLayout layoutDataPedido;
    AppCompatImageView imageLogoBanco;
    AppCompatTextView headerPedido;
    AppCompatTextView tvSubtitulo;
    AppCompatButton btnIrParaBanco;
    AppCompatButton btnIrParaCaixa;
    AppCompatButton btnEnviarCodigo;
    ConstraintLayout layoutInfoCaixa;
    AppCompatButton btnVoltar;
    AppCompatEditText editCodigoOperacao;
    AppCompatImageButton imageBtnInfoCaixa;
    AppCompatButton btnAtendente;

    View divisorLinha;
    ConstraintLayout layoutMotivoCancel;

    AppCompatButton btnCopiarAgencia;
    AppCompatButton btnCopiarConta;
    AppCompatButton btnCopiarCnpj;
    AppCompatButton btnCopiarValor;

    /**
     * Expects view to be the inflated transfer summary layout. Each findViewById result is used
     * without a null check, so an id missing from that layout throws when its widget is first
     * written.
     */
    TransferenciaResumoView(View view, BaseApplication application) {
        compra = application.getHistoricoCompra();
        aplicacao = application.getAplicacao();

        layoutOperacaoCaixa = view.findViewById(R.id.constLay1);
        layoutOperacaoOnline = view.findViewById(R.id.constLay2);
        tvDataPedido = view.findViewById(R.id.tv_data_pedido_id);
        imageLogoBanco = view.findViewById(R.id.image_logo_banco_transferencia_id);
        headerPedido = view.findViewById(R.id.text_header_default_id);
        tvSubtitulo = view.findViewById(R.id.text_subtitulo_transferencia_id);
        ConstraintLayout constHeaderPagamento = view.findViewById(R.id.header_pagamento_transferencia_id);
        btnComoValidarRecarga = view.findViewById(R.id.btn_como_validar_recarga_transferencia_id);
        btnIrParaBanco = view.findViewById(R.id.btn_ir_para_banco_id);
        btnAtendente = view.findViewById(R.id.btn_atendente_id);
        btnIrParaCaixa = view.findViewById(R.id.btn_ir_para_caixa_id);
        btnEnviarCodigo = view.findViewById(R.id.btn_enviar_codigo_id);
        layoutInfoCaixa = view.findViewById(R.id.constraint_lay_info_caixa);
        btnVoltar = view.findViewById(R.id.btn_transferencia_voltar_id);
        editCodigoOperacao = view.findViewById(R.id.edit_codigo_operacao_id);
        imageBtnInfoCaixa = view.findViewById(R.id.image_btn_info_caixa_id);
        layoutDataPedido = view.findViewById(R.id.cl_data_pedido);
        divisorLinha = view.findViewById(R.id.vw_line_7);
        btnCopiarAgencia = view.findViewById(R.id.btn_copiar_agencia_id);
        btnCopiarConta = view.findViewById(R.id.btn_copiar_conta_id);
        btnCopiarCnpj = view.findViewById(R.id.btn_copiar_cnpj_id);
        btnCopiarValor = view.findViewById(R.id.btn_copiar_valor_id);

        // A null order id becomes an empty argument, so the header is formatted with an empty id
        // instead of failing.
        headerPedido.setText(application.getString(R.string.lbl_pedido_header,
                compra.getIdPedido() != null ? compra.getIdPedido().toString() : ""));

        tvNumAgencia = view.findViewById(R.id.text_num_agencia_id);
        tvNumConta = view.findViewById(R.id.text_num_conta_id);
        tvNumDocTitular = view.findViewById(R.id.text_num_doc_titular_id);
        tvValorTransferencia = view.findViewById(R.id.text_valor_transferencia_id);

        tvProdutoPedido = view.findViewById(R.id.tv_produto_pedido_id);
        tvValorProdPedido = view.findViewById(R.id.tv_valor_prod_pedido_id);

        AppCompatTextView tvStatusPedido = view.findViewById(R.id.tv_status_pedido_id);
        final AppCompatTextView tvLblTaxaPedido = view.findViewById(R.id.tv_lbl_taxa_ped);
        tvValorTaxaPedido = view.findViewById(R.id.tv_valor_taxa_pedido_id);
        tvValorTotalPedido = view.findViewById(R.id.tv_valor_total_pedido_id);

        tvValorFormaPagto = view.findViewById(R.id.tv_valor_forma_pagto_pedido);

        lblResumoPedido = view.findViewById(R.id.lbl_resumo_do_pedido);

        layoutMotivoCancel = view.findViewById(R.id.cl_motivo_cancel);
        AppCompatTextView tvMotivoCancel = view.findViewById(R.id.tv_motivo_cancel);

        tvNumero = view.findViewById(R.id.tv_numero);
        tvDescricao = view.findViewById(R.id.tv_descricao);


        // Transport shows the ticket nickname when b.c accepts it, otherwise the application type
        // description. Telephony shows the operator, gift card shows the literal PIN, and any
        // other product falls back to the application type description.
        tvDescricao.setText(
                compra.isProdutoTransporte() ?
                        (org.apache.commons.lang.b.c(compra.getApelidoBilhete()) ? compra.getApelidoBilhete() :
                                aplicacao.getTipoAplicacaoEnum().getDescricao())
                        :
                        (compra.isProdutoTelefonia() ?
                                compra.getOperadoraTelefonia()
                                :
                                (compra.isProdutoGiftCard() ?
                                        "PIN" : aplicacao.getTipoAplicacaoEnum().getDescricao())
                        )
        );

        // Both views are forced visible here. Only the gift card branch below may hide them again,
        // and a product of none of the three kinds keeps whatever text the layout supplied.
        tvProdutoPedido.setVisibility(View.VISIBLE);
        tvNumero.setVisibility(View.VISIBLE);

        // The branches differ in which number and product name they show. The transfer value is
        // always the masked total, and only transport keeps the validation button visible.
        if (compra.isProdutoTransporte()) {
            tvNumero.setText(compra.getNumeroBilhete());
            tvProdutoPedido.setText(compra.getDescricaoProduto());
            tvValorTransferencia.setText(RecargaUtils.maskValores(compra.getValorTotal(),true));
            btnComoValidarRecarga.setVisibility(View.VISIBLE);
        } else if (compra.isProdutoTelefonia()) {
            tvNumero.setText(compra.getNumeroCelularTelefonia());
            tvProdutoPedido.setText(compra.getTipoProduto());
            tvValorTransferencia.setText(RecargaUtils.maskValores(compra.getValorTotal(),true));
            btnComoValidarRecarga.setVisibility(View.GONE);
        } else if (compra.isProdutoGiftCard()) {
            tvNumero.setText(compra.getPin());
            tvProdutoPedido.setText(compra.getNomeProdutoGiftCard());
            tvValorTransferencia.setText(RecargaUtils.maskValores(compra.getValorTotal(),true));
            btnComoValidarRecarga.setVisibility(View.GONE);
            // An absent or empty PIN leaves nothing to show, so the number and its PIN label are
            // hidden together. This must run after the unconditional VISIBLE above, or it would be
            // undone.
            if (compra.getPin() == null || compra.getPin().length() < 1) {
                tvNumero.setVisibility(View.GONE);
                tvDescricao.setVisibility(View.GONE);
            }
        }

        Integer valorTotal = compra.getValorTotal();
        // Example: order 1000, total 1000 and fee 150 give a product value of 850, while order 850
        // with total 1000 is shown as 850 unchanged. The order value and fee are unboxed for the
        // subtraction, so both must be non-null.
        Integer valorPedido = compra.getValorPedido();
        // When the order value equals the total, the fee is subtracted to show the product value alone
        Integer valProduto = valorPedido.equals(valorTotal) ? valorPedido - compra.getValorTaxa() : valorPedido;

        Locale locale = new Locale("pt", "BR");
        // Locale.setDefault changes the default for the whole process, not only this screen. Every
        // later default-locale formatting in the app uses pt-BR from here on.
        Locale.setDefault(locale);
        tvValorProdPedido.setTextLocale(locale);
        tvValorProdPedido.setText(RecargaUtils.maskValores(valProduto,true));

        tvValorTaxaPedido.setText(RecargaUtils.maskValores(compra.getValorTaxa(),true));
        tvValorTotalPedido.setText(RecargaUtils.maskValores(compra.getValorTotal(),true));

        // getFormaPagamento() must be non-null; its description is shown as it is.
        tvValorFormaPagto.setText(compra.getFormaPagamento().getDescricao());

        tvDataPedido.setText(compra.getDataPedido());

        lblResumoPedido.setText(application.getString(R.string.lbl_resumo_ped, (compra.getIdPedido() != null ? compra.getIdPedido().toString() : "")));

        // The cancellation reason block is always hidden on this screen, whatever the order
        // status.
        layoutMotivoCancel.setVisibility(View.GONE);

        // Fill in the account data of the bank chosen for the transfer
        if(compra.getNumeroBanco().equals(Integer.parseInt(Bank.BRADESCO.getCodigo()))){
        imageLogoBanco.setImageResource(R.drawable.ico_bradesco);
        // The subtitle goes through Html.fromHtml, so markup in the resource or its arguments is
        // rendered, not shown literally. The same pattern repeats in every branch.
        tvSubtitulo.setText(Html.fromHtml(application.getString(R.string.lbl_dados_conta_app,
                Bank.BRADESCO.getDescricao(),RecargaUtils.maskValores(compra.getValorTotal(), true))));
        btnIrParaBanco.setText(application.getString(R.string.lbl_ir_para_banco, Bank.BRADESCO.getNome()));

        tvNumAgencia.setText(Bank.BRADESCO.getAgencia());
        tvNumConta.setText(Bank.BRADESCO.getConta());
        tvNumDocTitular.setText(Bank.BRADESCO.getDocumentoTitular());
        }else if(compra.getNumeroBanco().equals(Integer.parseInt(Bank.ITAU.getCodigo()))){
        imageLogoBanco.setImageResource(R.drawable.ico_itau);
        tvSubtitulo.setText(Html.fromHtml(application.getString(R.string.lbl_dados_conta_app,
                Bank.ITAU.getDescricao(),RecargaUtils.maskValores(compra.getValorTotal(), true))));
        btnIrParaBanco.setText(application.getString(R.string.lbl_ir_para_banco, Bank.ITAU.getNome()));

        tvNumAgencia.setText(Bank.ITAU.getAgencia());
        tvNumConta.setText(Bank.ITAU.getConta());
        tvNumDocTitular.setText(Bank.ITAU.getDocumentoTitular());
        }else if (compra.getNumeroBanco().equals(Integer.parseInt(Bank.SANTANDER.getCodigo()))) {
        imageLogoBanco.setImageResource(R.drawable.ico_santander);
        tvSubtitulo.setText(Html.fromHtml(application.getString(R.string.lbl_dados_conta_app,
                Bank.SANTANDER.getDescricao(),RecargaUtils.maskValores(compra.getValorTotal(), true))));
        btnIrParaBanco.setText(application.getString(R.string.lbl_ir_para_banco, Bank.SANTANDER.getNome()));

        tvNumAgencia.setText(Bank.SANTANDER.getAgencia());
        tvNumConta.setText(Bank.SANTANDER.getConta());
        tvNumDocTitular.setText(Bank.SANTANDER.getDocumentoTitular());
        }else if (compra.getNumeroBanco().equals(Integer.parseInt(Bank.CAIXA.getCodigo()))) {
        imageLogoBanco.setImageResource(R.drawable.ico_caixa);
        tvSubtitulo.setText(Html.fromHtml(application.getString(R.string.lbl_dados_conta_app,
                Bank.CAIXA.getDescricao(),RecargaUtils.maskValores(compra.getValorTotal(), true))));
        btnIrParaBanco.setText(application.getString(R.string.lbl_ir_para_banco, Bank.CAIXA.getNome()));

        tvNumAgencia.setText(Bank.CAIXA.getAgencia());
        tvNumConta.setText(Bank.CAIXA.getConta());
        tvNumDocTitular.setText(Bank.CAIXA.getDocumentoTitular());
        // Only this branch shows layoutInfoCaixa and chooses between the two operation layouts.
        // For the other banks, both layoutOperacaoCaixa and layoutOperacaoOnline keep the
        // visibility the layout gave them.
        layoutInfoCaixa.setVisibility(View.VISIBLE);
            // operacaoCaixa is read as a field directly. True shows the counter-operation layout
            // and false the online one, so exactly one of the two is visible afterwards.
            if(compra.operacaoCaixa){
            layoutOperacaoOnline.setVisibility(View.GONE);
            layoutOperacaoCaixa.setVisibility(View.VISIBLE);
        }else{
            layoutOperacaoCaixa.setVisibility(View.GONE);
            layoutOperacaoOnline.setVisibility(View.VISIBLE);
        }

        }else if (compra.getNumeroBanco().equals(Integer.parseInt(Bank.BANCOBRASIL.getCodigo()))) {
        imageLogoBanco.setImageResource(R.drawable.ico_b_brasil);
        tvSubtitulo.setText(Html.fromHtml(application.getString(R.string.lbl_dados_conta_app,
                Bank.BANCOBRASIL.getDescricao(),RecargaUtils.maskValores(compra.getValorTotal(), true))));
        btnIrParaBanco.setText(application.getString(R.string.lbl_ir_para_banco, Bank.BANCOBRASIL.getNome()));

        tvNumAgencia.setText(Bank.BANCOBRASIL.getAgencia());
        tvNumConta.setText(Bank.BANCOBRASIL.getConta());
        tvNumDocTitular.setText(Bank.BANCOBRASIL.getDocumentoTitular());
        }
    }
}
