/*
 * Binds the PIX payment summary screen in one pass inside the constructor. It finds the screen's
 * widgets, reads the current purchase and application data from BaseApplication, and fills in the
 * header, description, number, value, fee, total, payment method and date texts. Which number,
 * description and button views are visible depends on whether the purchase is a transport,
 * telephony or gift card product. Fields keep the widgets other code still needs after
 * construction, while views used only for setup stay local.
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
import br.com.solsaza.rpc.android.core.utils.CpfCnpjMasks;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiusblue.CustomBtnRadiusBlue;

import util.StringUtils;

import java.util.Locale;

final class PixOrderSummaryViews {
    AplicacaoVO appData;
    CompraHistoricoVO purchaseHistory;
    AppCompatTextView subtitleText;
    AppCompatImageButton caixaInfoButton;
    CustomBtnRadiusBlue howToValidateButton;
    AppCompatButton transferBackButton;
    AppCompatButton sendCodeButton;
    AppCompatButton attendantButton;
    AppCompatButton goToBankButton;
    AppCompatButton goToCaixaButton;
    AppCompatButton copyPixKeyButton;
    AppCompatButton copyCnpjButton;
    AppCompatButton copyValueButton;
    AppCompatTextView exitText;
    AppCompatTextView headerText;
    ConstraintLayout caixaButtonsLayout;
    ConstraintLayout transferBackLayout;
    ConstraintLayout orderDateLayout;
    CustomBtnBgBlue changeOrderButton;
    CustomBtnRadiusBlue onlineSupportButton;
    AppCompatTextView orderDateText;
    AppCompatTextView productText;
    AppCompatTextView descriptionText;
    AppCompatTextView productValueText;
    AppCompatTextView feeText;
    AppCompatTextView totalText;
    AppCompatTextView paymentMethodText;
    AppCompatTextView numberText;
    AppCompatTextView pixKeyText;
    AppCompatTextView transferValueText;
    AppCompatTextView accountText;
    AppCompatTextView agencyText;
    AppCompatTextView holderDocText;
    AppCompatTextView summaryLabel;
    AppCompatTextView orderSummaryLabel;
    AppCompatTextView receiptButton;
    View dividerLine;
    ConstraintLayout cancelReasonLayout;

    PixOrderSummaryViews(View view, BaseApplication application) {
        // Purchase and application data are read first because every text set below depends on
        // them, so BaseApplication must already hold the current purchase when this constructor
        // runs.
        purchaseHistory = application.getCompraHistorico();
        appData = application.getAplicacao();
        subtitleText = view.findViewById(R.id.sub_texto_id);
        exitText = view.findViewById(R.id.btn_default_sair_id);
        caixaButtonsLayout = view.findViewById(R.id.constLay1);
        transferBackLayout = view.findViewById(R.id.constLay2);
        orderDateText = view.findViewById(R.id.tv_data_pedido_id);
        AppCompatImageView logoImageView = view.findViewById(R.id.image_logo_banco_transferencia_id);
        headerText = view.findViewById(R.id.text_header_default_id);
        AppCompatTextView titleText = view.findViewById(R.id.text_subtitulo_transferencia_id);
        ConstraintLayout transferHeaderLayout = view.findViewById(R.id.header_pagamento_transferencia_id);
        howToValidateButton = view.findViewById(R.id.btn_como_validar_recarga_transferencia_id);
        changeOrderButton = view.findViewById(R.id.btn_alterar_pedido);
        onlineSupportButton = view.findViewById(R.id.btn_atendimento_online_pix_id);
        goToBankButton = view.findViewById(R.id.btn_ir_para_banco_id);
        goToCaixaButton = view.findViewById(R.id.btn_ir_para_caixa_id);
        sendCodeButton = view.findViewById(R.id.btn_enviar_codigo_id);
        ConstraintLayout caixaInfoLayout = view.findViewById(R.id.constraint_lay_info_caixa);
        transferBackButton = view.findViewById(R.id.btn_transferencia_voltar_id);
        AppCompatEditText operationCodeField = view.findViewById(R.id.edit_codigo_operacao_id);
        caixaInfoButton = view.findViewById(R.id.image_btn_info_caixa_id);
        attendantButton = view.findViewById(R.id.btn_atendente_id);
        orderDateLayout = view.findViewById(R.id.cl_data_pedido);
        dividerLine = view.findViewById(R.id.vw_line_7);
        AppCompatButton copyAgencyButton = view.findViewById(R.id.btn_copiar_agencia_id);
        AppCompatButton copyAccountButton = view.findViewById(R.id.btn_copiar_conta_id);
        copyCnpjButton = view.findViewById(R.id.btn_copiar_cnpj_id);
        copyPixKeyButton = view.findViewById(R.id.btn_copiar_chave_pix_id);
        copyValueButton = view.findViewById(R.id.btn_copiar_valor_id);

        // A null order id fills the header format with an empty string rather than the text null.
        headerText.setText(application.getString(R.string.lbl_pedido_header, purchaseHistory.getIdPedido() != null ? purchaseHistory.getIdPedido().toString() : ""));

        summaryLabel = view.findViewById(R.id.textView14);
        agencyText = view.findViewById(R.id.text_num_agencia_id);
        accountText = view.findViewById(R.id.text_num_conta_id);
        holderDocText = view.findViewById(R.id.text_num_doc_titular_id);
        transferValueText = view.findViewById(R.id.text_valor_transferencia_id);
        pixKeyText = view.findViewById(R.id.text_valor_chave_pix_id);
        productText = view.findViewById(R.id.tv_produto_pedido_id);
        productValueText = view.findViewById(R.id.tv_valor_prod_pedido_id);
        AppCompatTextView statusText = view.findViewById(R.id.tv_status_pedido_id);
        AppCompatTextView feeLabel = view.findViewById(R.id.tv_lbl_taxa_ped);
        feeText = view.findViewById(R.id.tv_valor_taxa_pedido_id);
        totalText = view.findViewById(R.id.tv_valor_total_pedido_id);
        paymentMethodText = view.findViewById(R.id.tv_valor_forma_pagto_pedido);
        orderSummaryLabel = view.findViewById(R.id.lbl_resumo_do_pedido);
        cancelReasonLayout = view.findViewById(R.id.cl_motivo_cancel);
        AppCompatTextView cancelReasonText = view.findViewById(R.id.tv_motivo_cancel);
        numberText = view.findViewById(R.id.tv_numero);
        descriptionText = view.findViewById(R.id.tv_descricao);
        // Fallback order for the description: transport shows the ticket nickname when it is
        // non-empty, otherwise the application type description. Telephony shows the operator,
        // gift card shows the literal PIN, and anything else shows the application type
        // description. For example, a transport purchase with an empty nickname gets
        // getTipoAplicacaoEnum().getDescricao().
        descriptionText.setText(purchaseHistory.isProdutoTransporte() ? (StringUtils.isNotEmpty(purchaseHistory.getApelidoBilhete()) ? purchaseHistory.getApelidoBilhete() : appData.getTipoAplicacaoEnum().getDescricao()) : (purchaseHistory.isProdutoTelefonia() ? purchaseHistory.getOperadoraTelefonia() : (purchaseHistory.isProdutoGiftCard() ? "PIN" : appData.getTipoAplicacaoEnum().getDescricao())));
        receiptButton = view.findViewById(R.id.bt_resumo_recibo);
        // These are the defaults before the product branches: product and number visible, receipt
        // hidden. Only the gift card branch overrides them, so the other branches inherit them.
        productText.setVisibility(View.VISIBLE);
        numberText.setVisibility(View.VISIBLE);
        receiptButton.setVisibility(View.GONE);
        // The PIX key is converted to text and passed through CpfCnpjMasks.mask before display.
        pixKeyText.setText(CpfCnpjMasks.mask(purchaseHistory.getChavePIX().toString()));

        // Every product branch shows getValorTotal as the transfer value, formatted by
        // RecargaUtils.maskValores with its true flag. Only transport shows the how-to-validate
        // button, and it shows the change-order button only when isAlterarPedido is set. A
        // purchase matching none of the three branches leaves the number, product and
        // how-to-validate views as the layout and defaults set them.
        if (purchaseHistory.isProdutoTransporte()) {
            numberText.setText(purchaseHistory.getNumeroBilhete());
            productText.setText(purchaseHistory.getDescricaoProduto());
            transferValueText.setText(RecargaUtils.maskValores(purchaseHistory.getValorTotal(), true));
            howToValidateButton.setVisibility(View.VISIBLE);
            changeOrderButton.setVisibility(purchaseHistory.isAlterarPedido() ? View.VISIBLE : View.GONE);
        } else if (purchaseHistory.isProdutoTelefonia()) {
            numberText.setText(purchaseHistory.getNumeroCelularTelefonia());
            productText.setText(purchaseHistory.getTipoProduto());
            transferValueText.setText(RecargaUtils.maskValores(purchaseHistory.getValorTotal(), true));
            howToValidateButton.setVisibility(View.GONE);
        } else if (purchaseHistory.isProdutoGiftCard()) {
            numberText.setText(purchaseHistory.getPin());
            productText.setText(purchaseHistory.getNomeProdutoGiftCard());
            transferValueText.setText(RecargaUtils.maskValores(purchaseHistory.getValorTotal(), true));
            howToValidateButton.setVisibility(View.GONE);

            // Long PINs are shown through the receipt button instead of the number field
            if (purchaseHistory.getPin() == null || purchaseHistory.getPin().length() < 1) {
                numberText.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
                receiptButton.setVisibility(View.GONE);
            } else if (purchaseHistory.getPin().length() < 50) {
                numberText.setVisibility(View.VISIBLE);
                receiptButton.setVisibility(View.GONE);
            } else {
                numberText.setVisibility(View.GONE);
                receiptButton.setVisibility(View.VISIBLE);
            }
        }

        // Integer is immutable, so reassigning orderValue below only changes this local and never
        // the amount stored in the purchase.
        Integer totalValue = purchaseHistory.getValorTotal();
        Integer orderValue = purchaseHistory.getValorPedido();

        // When the order value already includes the fee, show the product value without it
        if (orderValue.equals(totalValue)) {
            // Worked example: valorPedido 1050, valorTotal 1050 and valorTaxa 50 show a product
            // value of 1000, a fee of 50 and a total of 1050. When the two values differ,
            // valorPedido is shown unchanged.
            orderValue = orderValue - purchaseHistory.getValorTaxa();
        }

        // Sets the process-wide default locale to pt-BR before formatting, which affects every
        // later locale-dependent call, not only these texts.
        Locale.setDefault(new Locale("pt", "BR"));
        productValueText.setText(RecargaUtils.maskValores(orderValue, true));
        feeText.setText(RecargaUtils.maskValores(purchaseHistory.getValorTaxa(), true));
        totalText.setText(RecargaUtils.maskValores(purchaseHistory.getValorTotal(), true));
        // getFormaPagamento() must be non-null here, because its getDescricao supplies the payment
        // method label.
        paymentMethodText.setText(purchaseHistory.getFormaPagamento().getDescricao());
        orderDateText.setText(purchaseHistory.getDataPedido());
        // The order id gets the same null-to-empty handling as the header.
        orderSummaryLabel.setText(application.getString(R.string.lbl_resumo_ped, purchaseHistory.getIdPedido() != null ? purchaseHistory.getIdPedido().toString() : ""));
        // The cancel-reason block always starts hidden; its text view is only looked up into a
        // local and is never filled here.
        cancelReasonLayout.setVisibility(View.GONE);
    }
}
