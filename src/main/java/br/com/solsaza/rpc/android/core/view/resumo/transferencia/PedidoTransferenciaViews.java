/*
 * Looks up every widget of the transfer status layout from the given root view and fills it from
 * the application's current purchase history and application data. The constructor works from top
 * to bottom: first the order header and summary labels, then the product description and number
 * chosen by product type, then the amounts with the tax split out, the payment form and the date.
 * Last, the bank logo and account data are chosen by matching the purchase's bank number against
 * BancoEnum constants. StatusPedidoTransferenciaActivity builds it once in onCreate after setting
 * its layout, then reads these package-level fields to copy texts, toggle layouts and attach
 * listeners.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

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

import banco.BancoEnum;
import util.StringUtils;

/**
 * The fields are package-level, so the activity reads and toggles widgets directly without doing
 * its own lookups.
 */
final class PedidoTransferenciaViews {
   ConstraintLayout layoutConstraint1;
   ConstraintLayout layoutConstraint2;
   AppCompatTextView dataPedido;
   AppCompatImageView logoBanco;
   AppCompatTextView textHeader;
   AppCompatTextView textSubtitulo;
   AppCompatTextView textNumAgencia;
   AppCompatTextView textNumConta;
   AppCompatTextView textNumDocTitular;
   AppCompatTextView textValorTransferencia;
   AppCompatTextView textProdutoPedido;
   AppCompatTextView textValorProdPedido;
   AppCompatTextView tvDescricao;
   AppCompatTextView tvNumero;
   AppCompatTextView textValorTaxa;
   AppCompatTextView textValorTotal;
   AppCompatTextView textFormaPagto;
   AppCompatTextView lblResumoPedido;
   ConstraintLayout layoutMotivoCancel;
   /**
    * Purchase taken from the application at construction; every text set below comes from it.
    */
   CompraHistoricoVO compraHistorico;
   AplicacaoVO aplicacao;
   CustomBtnRadiusBlue btnComoValidar;
   CustomBtnRadiusBlue btnAtendimentoOnline;
   AppCompatButton btnIrParaBanco;
   AppCompatButton btnIrParaCaixa;
   AppCompatButton btnEnviarCodigo;
   ConstraintLayout layoutInfoCaixa;
   AppCompatButton btnVoltar;
   AppCompatEditText editCodigoOperacao;
   AppCompatImageButton btnInfoCaixa;
   AppCompatButton btnAtendente;
   ConstraintLayout layoutDataPedido;
   View viewLinha;
   AppCompatButton btnCopiarAgencia;
   AppCompatButton btnCopiarConta;
   AppCompatButton btnCopiarCnpj;
   AppCompatButton btnCopiarValor;

   /**
    * Expects a root that already contains the inflated layout; each cast assumes the id maps to
    * the stated widget type.
    */
   PedidoTransferenciaViews(View v, BaseApplication app) {
      this.compraHistorico = app.getCompraHistorico();
      this.aplicacao = app.getAplicacao();
      this.layoutConstraint1 = (ConstraintLayout)v.findViewById(R.id.constLay1);
      this.layoutConstraint2 = (ConstraintLayout)v.findViewById(R.id.constLay2);
      this.dataPedido = (AppCompatTextView)v.findViewById(R.id.tv_data_pedido_id);
      this.logoBanco = (AppCompatImageView)v.findViewById(R.id.image_logo_banco_transferencia_id);
      this.textHeader = (AppCompatTextView)v.findViewById(R.id.text_header_default_id);
      this.textSubtitulo = (AppCompatTextView)v.findViewById(R.id.text_subtitulo_transferencia_id);
      ConstraintLayout layoutHeaderPgto = (ConstraintLayout)v.findViewById(R.id.header_pagamento_transferencia_id);
      this.btnComoValidar = (CustomBtnRadiusBlue)v.findViewById(R.id.btn_como_validar_recarga_transferencia_id);
      this.btnAtendimentoOnline = (CustomBtnRadiusBlue)v.findViewById(R.id.btn_atendimento_online_transf_id);
      this.btnIrParaBanco = (AppCompatButton)v.findViewById(R.id.btn_ir_para_banco_id);
      this.btnIrParaCaixa = (AppCompatButton)v.findViewById(R.id.btn_ir_para_caixa_id);
      this.btnEnviarCodigo = (AppCompatButton)v.findViewById(R.id.btn_enviar_codigo_id);
      this.layoutInfoCaixa = (ConstraintLayout)v.findViewById(R.id.constraint_lay_info_caixa);
      this.btnVoltar = (AppCompatButton)v.findViewById(R.id.btn_transferencia_voltar_id);
      this.editCodigoOperacao = (AppCompatEditText)v.findViewById(R.id.edit_codigo_operacao_id);
      this.btnInfoCaixa = (AppCompatImageButton)v.findViewById(R.id.image_btn_info_caixa_id);
      this.btnAtendente = (AppCompatButton)v.findViewById(R.id.btn_atendente_id);
      this.layoutDataPedido = (ConstraintLayout)v.findViewById(R.id.cl_data_pedido);
      this.viewLinha = (View)v.findViewById(R.id.vw_line_7);
      this.btnCopiarAgencia = (AppCompatButton)v.findViewById(R.id.btn_copiar_agencia_id);
      this.btnCopiarConta = (AppCompatButton)v.findViewById(R.id.btn_copiar_conta_id);
      this.btnCopiarCnpj = (AppCompatButton)v.findViewById(R.id.btn_copiar_cnpj_id);
      this.btnCopiarValor = (AppCompatButton)v.findViewById(R.id.btn_copiar_valor_id);
      TextView header = this.textHeader;
      // A null order id formats the header with an empty string rather than failing.
      Object[] headerArgs = new Object[]{this.compraHistorico.getIdPedido() != null ? this.compraHistorico.getIdPedido().toString() : ""};
      header.setText((CharSequence)app.getString(R.string.lbl_pedido_header, headerArgs));
      AppCompatTextView textView14 = (AppCompatTextView)v.findViewById(R.id.textView14);
      this.textNumAgencia = (AppCompatTextView)v.findViewById(R.id.text_num_agencia_id);
      this.textNumConta = (AppCompatTextView)v.findViewById(R.id.text_num_conta_id);
      this.textNumDocTitular = (AppCompatTextView)v.findViewById(R.id.text_num_doc_titular_id);
      this.textValorTransferencia = (AppCompatTextView)v.findViewById(R.id.text_valor_transferencia_id);
      this.textProdutoPedido = (AppCompatTextView)v.findViewById(R.id.tv_produto_pedido_id);
      this.textValorProdPedido = (AppCompatTextView)v.findViewById(R.id.tv_valor_prod_pedido_id);
      AppCompatTextView textStatusPedido = (AppCompatTextView)v.findViewById(R.id.tv_status_pedido_id);
      AppCompatTextView textLblTaxaPedido = (AppCompatTextView)v.findViewById(R.id.tv_lbl_taxa_ped);
      this.textValorTaxa = (AppCompatTextView)v.findViewById(R.id.tv_valor_taxa_pedido_id);
      this.textValorTotal = (AppCompatTextView)v.findViewById(R.id.tv_valor_total_pedido_id);
      this.textFormaPagto = (AppCompatTextView)v.findViewById(R.id.tv_valor_forma_pagto_pedido);
      this.lblResumoPedido = (AppCompatTextView)v.findViewById(R.id.lbl_resumo_do_pedido);
      this.layoutMotivoCancel = (ConstraintLayout)v.findViewById(R.id.cl_motivo_cancel);
      AppCompatTextView textMotivoCancel = (AppCompatTextView)v.findViewById(R.id.tv_motivo_cancel);
      this.tvNumero = (AppCompatTextView)v.findViewById(R.id.tv_numero);
      this.tvDescricao = (AppCompatTextView)v.findViewById(R.id.tv_descricao);
      AppCompatTextView descricaoView = this.tvDescricao;
      // Transport uses the ticket nickname when it is not blank, and otherwise the application
      // type description. Telephony uses the operator, gift card uses the literal PIN label, and
      // any other product falls back to the application type description.
      String descricao = this.compraHistorico.isProdutoTransporte() ? (StringUtils.isNotBlank(this.compraHistorico.getApelidoBilhete()) ? this.compraHistorico.getApelidoBilhete() : this.aplicacao.getTipoAplicacaoEnum().getDescricao()) : (this.compraHistorico.isProdutoTelefonia() ? this.compraHistorico.getOperadoraTelefonia() : (this.compraHistorico.isProdutoGiftCard() ? "PIN" : this.aplicacao.getTipoAplicacaoEnum().getDescricao()));
      descricaoView.setText((CharSequence)descricao);
      // Both are made visible first so that the gift card branch below can hide them again when
      // there is no PIN.
      this.textProdutoPedido.setVisibility(0);
      this.tvNumero.setVisibility(0);
      BancoEnum banco;
      // Only transport, telephony and gift card fill the number, product and transfer value. Other
      // products keep the layout's texts and leave the validate button as it was, and only
      // transport shows that button.
      if (this.compraHistorico.isProdutoTransporte()) {
         this.tvNumero.setText((CharSequence)this.compraHistorico.getNumeroBilhete());
         this.textProdutoPedido.setText((CharSequence)this.compraHistorico.getDescricaoProduto());
         this.textValorTransferencia.setText((CharSequence)RecargaUtils.maskValores(this.compraHistorico.getValorTotal(), true));
         this.btnComoValidar.setVisibility(0);
      } else {
         AppCompatTextView campo;
         String texto;
         if (this.compraHistorico.isProdutoTelefonia()) {
            this.tvNumero.setText((CharSequence)this.compraHistorico.getNumeroCelularTelefonia());
            campo = this.textProdutoPedido;
            texto = this.compraHistorico.getTipoProduto();
            campo.setText((CharSequence)texto);
            campo = this.textValorTransferencia;
            texto = RecargaUtils.maskValores(this.compraHistorico.getValorTotal(), true);
            campo.setText((CharSequence)texto);
            this.btnComoValidar.setVisibility(8);
         } else if (this.compraHistorico.isProdutoGiftCard()) {
            this.tvNumero.setText((CharSequence)this.compraHistorico.getPin());
            campo = this.textProdutoPedido;
            texto = this.compraHistorico.getNomeProdutoGiftCard();
            campo.setText((CharSequence)texto);
            campo = this.textValorTransferencia;
            texto = RecargaUtils.maskValores(this.compraHistorico.getValorTotal(), true);
            campo.setText((CharSequence)texto);
            this.btnComoValidar.setVisibility(8);
            // A null or empty PIN hides both the number and its description, so no empty row is
            // left on screen.
            if (this.compraHistorico.getPin() == null || this.compraHistorico.getPin().length() < 1) {
               this.tvNumero.setVisibility(8);
               this.tvDescricao.setVisibility(8);
            }
         }
      }

      // When the order value equals the total, the tax is taken out for the product line. For
      // example, order 1050, total 1050 and tax 50 show 1000, while order 1000 with total 1050
      // shows 1000 unchanged.
      Integer valorTotal = this.compraHistorico.getValorTotal();
      Integer valorProdPedido = this.compraHistorico.getValorPedido();
      if (valorProdPedido.equals(valorTotal)) {
         valorProdPedido = valorProdPedido - this.compraHistorico.getValorTaxa();
      }

      // Sets the default locale to pt-BR for the whole process before the amounts are formatted,
      // and gives the product value view the same text locale.
      Locale localeNew = new Locale("pt", "BR");
      Locale.setDefault(localeNew);
      this.textValorProdPedido.setTextLocale(localeNew);
      this.textValorProdPedido.setText((CharSequence)RecargaUtils.maskValores(valorProdPedido, true));
      this.textValorTaxa.setText((CharSequence)RecargaUtils.maskValores(this.compraHistorico.getValorTaxa(), true));
      this.textValorTotal.setText((CharSequence)RecargaUtils.maskValores(this.compraHistorico.getValorTotal(), true));
      this.textFormaPagto.setText((CharSequence)this.compraHistorico.getFormaPagamento().getDescricao());
      this.dataPedido.setText((CharSequence)this.compraHistorico.getDataPedido());
      // The summary label uses the same null-safe order id as the header.
      this.lblResumoPedido.setText((CharSequence)app.getString(R.string.lbl_resumo_ped, new Object[]{this.compraHistorico.getIdPedido() != null ? this.compraHistorico.getIdPedido().toString() : ""}));
      // The cancellation reason block is always hidden on this screen.
      this.layoutMotivoCancel.setVisibility(8);
      // Picks the bank by comparing the purchase's bank number with each constant's number parsed
      // as an int, in the order BRADESCO, ITAU, SANTANDER, CAIXA, BANCOBRASIL. The first match
      // fills the logo, subtitle, bank button label, agency, account and CNPJ, and a number
      // matching none of them leaves these as the layout has them. The activity instead keys its
      // modal and bank button on getIdBanco.
      Integer numeroBanco = this.compraHistorico.getNumeroBanco();
      banco = BancoEnum.BRADESCO;
      if (numeroBanco.equals(Integer.parseInt(banco.getNumero()))) {
         this.logoBanco.setImageResource(R.drawable.ico_bradesco);
         // The subtitle combines the bank's account data with the formatted total and is passed
         // through Html.fromHtml, so its markup is rendered instead of shown as text.
         this.textSubtitulo.setText(Html.fromHtml(app.getString(R.string.lbl_dados_conta_app_pix, new Object[]{banco.getDadosConta(), RecargaUtils.maskValores(this.compraHistorico.getValorTotal(), true)})));
         this.btnIrParaBanco.setText((CharSequence)app.getString(R.string.lbl_ir_para_banco, new Object[]{banco.getNome()}));
         this.textNumAgencia.setText((CharSequence)banco.getAgencia());
         this.textNumConta.setText((CharSequence)banco.getConta());
         this.textNumDocTitular.setText((CharSequence)banco.getCnpj());
      } else {
         // Each branch re-reads the bank number and reassigns banco, so banco always holds the
         // constant currently being tested.
         numeroBanco = this.compraHistorico.getNumeroBanco();
         banco = BancoEnum.ITAU;
         if (numeroBanco.equals(Integer.parseInt(banco.getNumero()))) {
            this.logoBanco.setImageResource(R.drawable.ico_itau);
            this.textSubtitulo.setText(Html.fromHtml(app.getString(R.string.lbl_dados_conta_app_pix, new Object[]{banco.getDadosConta(), RecargaUtils.maskValores(this.compraHistorico.getValorTotal(), true)})));
            this.btnIrParaBanco.setText((CharSequence)app.getString(R.string.lbl_ir_para_banco, new Object[]{banco.getNome()}));
            this.textNumAgencia.setText((CharSequence)banco.getAgencia());
            this.textNumConta.setText((CharSequence)banco.getConta());
            this.textNumDocTitular.setText((CharSequence)banco.getCnpj());
         } else {
            numeroBanco = this.compraHistorico.getNumeroBanco();
            banco = BancoEnum.SANTANDER;
            if (numeroBanco.equals(Integer.parseInt(banco.getNumero()))) {
               this.logoBanco.setImageResource(R.drawable.ico_santander);
               this.textSubtitulo.setText(Html.fromHtml(app.getString(R.string.lbl_dados_conta_app_pix, new Object[]{banco.getDadosConta(), RecargaUtils.maskValores(this.compraHistorico.getValorTotal(), true)})));
               this.btnIrParaBanco.setText((CharSequence)app.getString(R.string.lbl_ir_para_banco, new Object[]{banco.getNome()}));
               this.textNumAgencia.setText((CharSequence)banco.getAgencia());
               this.textNumConta.setText((CharSequence)banco.getConta());
               this.textNumDocTitular.setText((CharSequence)banco.getCnpj());
            } else {
               numeroBanco = this.compraHistorico.getNumeroBanco();
               banco = BancoEnum.CAIXA;
               if (numeroBanco.equals(Integer.parseInt(banco.getNumero()))) {
                  this.logoBanco.setImageResource(R.drawable.ico_caixa);
                  this.textSubtitulo.setText(Html.fromHtml(app.getString(R.string.lbl_dados_conta_app_pix, new Object[]{banco.getDadosConta(), RecargaUtils.maskValores(this.compraHistorico.getValorTotal(), true)})));
                  this.btnIrParaBanco.setText((CharSequence)app.getString(R.string.lbl_ir_para_banco, new Object[]{banco.getNome()}));
                  this.textNumAgencia.setText((CharSequence)banco.getAgencia());
                  this.textNumConta.setText((CharSequence)banco.getConta());
                  this.textNumDocTitular.setText((CharSequence)banco.getCnpj());
                  // Only the CAIXA branch shows the info block, whose button opens the attendant
                  // dialog, and chooses between the two constraint layouts.
                  this.layoutInfoCaixa.setVisibility(0);
                  // When operacaoCaixa is true, layoutConstraint1 is shown, the same state
                  // onPaymentCodeSuccess produces; otherwise layoutConstraint2 stays visible until
                  // that callback swaps them.
                  if (this.compraHistorico.operacaoCaixa) {
                     this.layoutConstraint2.setVisibility(8);
                     this.layoutConstraint1.setVisibility(0);
                  } else {
                     this.layoutConstraint1.setVisibility(8);
                     this.layoutConstraint2.setVisibility(0);
                  }
               } else {
                  numeroBanco = this.compraHistorico.getNumeroBanco();
                  banco = BancoEnum.BANCOBRASIL;
                  if (numeroBanco.equals(Integer.parseInt(banco.getNumero()))) {
                     this.logoBanco.setImageResource(R.drawable.ico_b_brasil);
                     this.textSubtitulo.setText(Html.fromHtml(app.getString(R.string.lbl_dados_conta_app_pix, new Object[]{banco.getDadosConta(), RecargaUtils.maskValores(this.compraHistorico.getValorTotal(), true)})));
                     this.btnIrParaBanco.setText((CharSequence)app.getString(R.string.lbl_ir_para_banco, new Object[]{banco.getNome()}));
                     this.textNumAgencia.setText((CharSequence)banco.getAgencia());
                     this.textNumConta.setText((CharSequence)banco.getConta());
                     this.textNumDocTitular.setText((CharSequence)banco.getCnpj());
                  }
               }
            }
         }
      }

   }
}
