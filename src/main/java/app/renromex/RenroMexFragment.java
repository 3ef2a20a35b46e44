/*
 * Runs the purchase step where the user picks one of three usage modes (bus, rail or integrated)
 * and a quota count, then continues or confirms. onCreateView reads the shared CompraVO from the
 * application and wires the icons and buttons to listener objects that receive this fragment. The
 * public static methods take the fragment as an argument so those handlers can drive it. Every
 * mode or quantity change runs selectProduct, updateValues and updateTotals in that order.
 * updateTotals copies the header total that updateValues has just written, so reversing the order
 * would show a stale amount.
 */
package app.renromex;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.ecommerce.constantes.sptrans.TipoPeriodoSptrans;
import br.com.solsaza.ecommerce.constantes.sptrans.TipoUtilizacaoSptrans;
import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.ativacao.MaisListener;
import br.com.solsaza.rpc.android.core.view.ativacao.MenosListener;
import br.com.solsaza.rpc.android.core.view.ativacao.ValorListener;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;

import handlers.SelectButtonListener;
import listeners.VoltarListener;

import java.util.HashMap;

import componentes.CompraLayout;
import enums.BancoEnum;
import enums.CompraTela;

/**
 * Shares state with CompraActivity through static CompraLayout views and the CompraVO held by
 * BaseApplication; both are read and written here rather than passed in.
 */
public class RenroMexFragment extends BaseFragment {

    private BaseApplication app;
    private RenroMexViews viewHolder;

    /**
     * Log tag used when amount validation or the error dialog throws.
     */
    private String tag = this.getClass().getSimpleName();
    private CompraVO compra;
    /**
     * Order amount from the last updateValues call; confirmPurchase validates this value, so it
     * must be set before a purchase is confirmed, which the default selectOnibus in onCreateView
     * ensures.
     */
    private Integer valorPedido;
    /**
     * Static, so it is shared by all instances and replaced each time a view is created.
     */
    private static CompraLayout layout;

    public static final int TIPO_PADRAO = 0;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_compra_onde_usar, container, false);
        app = (BaseApplication) (getActivity().getApplicationContext());
        // The same CompraVO instance is updated in place by selectProduct and updateValues, so
        // later steps see the choices made here.
        compra = app.getCompra();
        viewHolder = new RenroMexViews(root);

        layout = new CompraLayout((CompraActivity) getActivity());
        CompraLayout.tituloProduto.setVisibility(View.VISIBLE);
        CompraLayout.imgInfo.setVisibility(View.VISIBLE);
        CompraLayout.imgInfo.setOnClickListener(new ValorListener(this, 1));

        // The label is "continuar" when no payment method or enum is set, or when the method is
        // not direct payment and has not been used yet; a used or direct-payment method gets
        // "bt_comprar". For example, an unused non-direct method gives "continuar", and the same
        // method once used gives "bt_comprar".
        if (compra.getSelectedFormaPagamento() == null ||
                compra.getSelectedFormaPagamento().getFormaPagamentoEnum() == null ||
                ((compra.getSelectedFormaPagamento().getFormaPagamentoEnum() != null &&
                        !compra.getSelectedFormaPagamento().getFormaPagamentoEnum().isPagamentoDireto()) &&
                        !compra.getSelectedFormaPagamento().isFormaPagamentoJaUtilizada())) {
            viewHolder.btnContinuar.setText(R.string.continuar);
        } else {
            viewHolder.btnContinuar.setText(R.string.bt_comprar);
        }

        viewHolder.btnMenos.setOnClickListener(new MenosListener(this, 1));
        viewHolder.btnMais.setOnClickListener(new MaisListener(this, 1));

        // Bus is handled by an instance lambda; rail and integrated go through listener objects
        // given this fragment.
        viewHolder.iconGrid1.setOnClickListener(view -> selectOnibus());
        viewHolder.iconGrid2.setOnClickListener(new BotaoIntegradoListener(this, 0));
        viewHolder.iconGrid3.setOnClickListener(new SelectButtonListener(this, 1));

        viewHolder.btnContinuar.setOnClickListener(new ContinuarListener(this));
        viewHolder.btnValidarRec.setOnClickListener(new ComprarListener(this));
        viewHolder.btnVoltar.setOnClickListener(new VoltarListener(this, 1));

        // Runs before any icon is selected, so a freshly inflated view shows zero amounts until
        // selectOnibus below fills them in.
        updateTotals();

        // For the monthly period the quantity controls are hidden, so the count stays at the 1 set
        // by the selection methods.
        if (TipoPeriodoSptrans.Mensal.getTipoPeriodo() == compra.getSelectedTipoPeriodo()) {
            viewHolder.btnMais.setVisibility(View.INVISIBLE);
            viewHolder.btnMenos.setVisibility(View.INVISIBLE);
        }

        // Bus is the default mode; this also sets the selected product, the CompraVO amounts and
        // valorPedido.
        selectOnibus();

        // Header styling and the period message depend only on the selected period, not on the
        // usage mode chosen here.
        CompraLayout.layoutPeriodo.setBackgroundColor(Color.rgb(159, 200, 252));
        layout.imgTransfGuia.setBackground(null);
        layout.imgTransfGuia.setPadding(0, 2, 0, 8);
        layout.imgTransfGuia.setBackgroundColor(Color.WHITE);
        // 4 is the monthly period
        if (app.getCompra().getSelectedTipoPeriodo() == 4) {
            CompraLayout.textMsgPeriodo.setText(R.string.msg_viagem_periodo_mensal);
            layout.iconeProduto.setImageResource(R.drawable.ic_mensal_new);
            CompraLayout.layoutPeriodo.setVisibility(View.VISIBLE);
        } else {
            CompraLayout.textMsgPeriodo.setText(R.string.msg_viagem_periodo_diario);
            layout.iconeProduto.setImageResource(R.drawable.ic_diario_new);
            CompraLayout.layoutPeriodo.setVisibility(View.VISIBLE);
        }

        return root;
    }

    /**
     * True only before the first selection, since every select method marks exactly one icon;
     * updateTotals and confirmPurchase use it to show zeros or to refuse confirmation.
     */
    private boolean isNoneSelected() {
        return !viewHolder.iconGrid1.isSelected()
                && !viewHolder.iconGrid2.isSelected()
                && !viewHolder.iconGrid3.isSelected();
    }

    /**
     * Selects bus and clears the other two icons, keeping the one-selected rule that
     * isNoneSelected relies on. The quantity goes back to 1 so a count from another mode is not
     * carried over, then prices are recomputed.
     */
    private void selectOnibus() {
        viewHolder.iconGrid1.setSelected(true);
        viewHolder.iconGrid1.setBackground(getResources().getDrawable(R.drawable.bg_rect_blue_corner));

        viewHolder.iconGrid2.setSelected(false);
        viewHolder.iconGrid2.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));

        viewHolder.iconGrid3.setSelected(false);
        viewHolder.iconGrid3.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));

        viewHolder.tvQuantidade.setText("1");
        viewHolder.btnMais.setEnabled(true);
        selectProduct(TipoUtilizacaoSptrans.Ônibus.getTipoUtilizacao(), compra.getSelectedTipoPeriodo());
        updateValues();
        updateTotals();
    }

    /**
     * Same steps as selectOnibus for the rail mode, reached through the fragment passed in.
     */
    public static void selectTrilho(RenroMexFragment view) {
        view.viewHolder.iconGrid2.setSelected(true);
        view.viewHolder.iconGrid2.setBackground(view.getResources().getDrawable(R.drawable.bg_rect_blue_corner));

        view.viewHolder.iconGrid3.setSelected(false);
        view.viewHolder.iconGrid3.setBackground(view.getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));

        view.viewHolder.iconGrid1.setSelected(false);
        view.viewHolder.iconGrid1.setBackground(view.getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));

        view.viewHolder.tvQuantidade.setText("1");
        view.viewHolder.btnMais.setEnabled(true);
        view.selectProduct(TipoUtilizacaoSptrans.Trilho.getTipoUtilizacao(), view.compra.getSelectedTipoPeriodo());
        view.updateValues();
        view.updateTotals();
    }

    /**
     * Same steps as selectOnibus for the integrated mode.
     */
    public static void selectIntegrado(RenroMexFragment view) {
        view.viewHolder.iconGrid3.setSelected(true);
        view.viewHolder.iconGrid3.setBackground(view.getResources().getDrawable(R.drawable.bg_rect_blue_corner));

        view.viewHolder.iconGrid1.setSelected(false);
        view.viewHolder.iconGrid1.setBackground(view.getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));

        view.viewHolder.iconGrid2.setSelected(false);
        view.viewHolder.iconGrid2.setBackground(view.getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));

        view.viewHolder.tvQuantidade.setText("1");
        view.viewHolder.btnMais.setEnabled(true);
        view.selectProduct(TipoUtilizacaoSptrans.Integrado.getTipoUtilizacao(), view.compra.getSelectedTipoPeriodo());
        view.updateValues();
        view.updateTotals();
    }

    /**
     * Fills the local quota and total fields: zeros when nothing is selected, otherwise the
     * selected product's unit price and the order amount already shown in the CompraLayout header.
     */
    private void updateTotals() {
        if(isNoneSelected()) {
            String zeroReais = RecargaUtils.maskValores(0.0, true);
            viewHolder.tvValorCota.setText(String.format("%s", zeroReais));
            viewHolder.tvValorTotal.setText(String.format("%s", zeroReais));
        } else {
            String valorCota = RecargaUtils.maskValores(compra.getSelectedProduto().valor, true);
            // Reads back the header text set by updateValues, so it must run after that call.
            String valorTotal = CompraLayout.textValorPedido.getText().toString();

            viewHolder.tvValorCota.setText(String.format("%s", valorCota));
            viewHolder.tvValorTotal.setText(String.format("%s", valorTotal));
        }
    }

    /**
     * Picks the first product in the purchase list matching both usage type and period. If none
     * matches, the selected product and usage type keep their previous values and the following
     * updateValues prices that earlier product.
     */
    private void selectProduct(int tipoUtilizacao, int tipoPeriodo) {
        for (ProdutoCompletoDTO prod : compra.getListaProdutoCompleto()) {
            if (prod.tipoUtilizacao.equals(tipoUtilizacao) && prod.tipoPeriodo.equals(tipoPeriodo)) {
                compra.setSelectedTipoUtilizacao(tipoUtilizacao);
                compra.setSelectedProduto(prod);
                break;
            }
        }
    }

    /**
     * Multiplies the unit price by the displayed quantity and passes the result, with the fee
     * settings of the purchase and payment method, to RecargaUtils. The returned map is read under
     * the keys VALOR_PEDIDO, VALOR_TOTAL and VALOR_TAXA. For example, quantity 3 and price 500
     * send a base of 1500. The fee stored by the previous call is passed in and then replaced by
     * this call's result.
     */
    private void updateValues() {
        // The quantity lives only in the TextView text, so it is parsed back each time.
        Integer quantidade = Integer.parseInt(viewHolder.tvQuantidade.getText().toString());
        Integer valorRecarga = compra.getSelectedProduto().valor;

        HashMap<String, Integer> valores = RecargaUtils.getValoresPedidoCalculandoTaxaEmbutida(valorRecarga * quantidade, compra.getValorTaxa(), compra.getSelectedFormaPagamento().getTaxaConvenienciaFaixa(), compra.isTaxaEmbutida());
        valorPedido = valores.get("VALOR_PEDIDO");
        Integer valorTotal = valores.get("VALOR_TOTAL");
        Integer valorTaxa = valores.get("VALOR_TAXA");

        CompraLayout.textProduto.setText(compra.getSelectedProduto().descricao);
        CompraLayout.textValorPedido.setText(RecargaUtils.maskValores(valorPedido, true));
        CompraLayout.textTaxaConveniencia.setText(RecargaUtils.maskValores(valorTaxa, true));
        CompraLayout.textValorTotal.setText(RecargaUtils.maskValores(valorTotal, true));

        // Writes the results into CompraVO so later purchase steps use the same amounts shown on
        // screen.
        compra.setValorRecarga(valorRecarga);
        compra.setQuantidade(quantidade);
        compra.setValorTaxa(valorTaxa);
        compra.setValorTotal(valorTotal);
    }

    /**
     * Lowers the count by one with a floor of 1; pressing at 1 changes nothing and skips the
     * recalculation.
     */
    public static void decreaseQuantity(RenroMexFragment view) {
        Integer quantidade = Integer.parseInt(view.viewHolder.tvQuantidade.getText().toString());

        if (quantidade > 1) {
            quantidade -= 1;
            view.viewHolder.tvQuantidade.setText(quantidade.toString());
            view.updateValues();
            view.updateTotals();
        }
    }

    /**
     * Raises the count by one up to 15. At 15 a message bar is shown and nothing changes; for
     * example, 14 becomes 15 and the next press only shows the limit message. Each increase
     * recomputes the amounts and re-enables the minus button.
     */
    public static void increaseQuantity(RenroMexFragment view) {
        Integer quantidade = Integer.parseInt(view.viewHolder.tvQuantidade.getText().toString());

        if (quantidade >= 15) {
            view.buildMessageBar(view.getActivity(), R.color.blue,
                    view.getActivity().getString(R.string.label_ponto_certo_bilhete),
                    "Você já atingiu o limite máximo de cotas",
                    null).show();
        } else {
            quantidade += 1;
            view.viewHolder.tvQuantidade.setText(quantidade.toString());
            view.updateValues();
            view.updateTotals();
            if (!view.viewHolder.btnMenos.isEnabled()) {
                view.viewHolder.btnMenos.setEnabled(true);
            }
        }
    }

    /**
     * Picks the next step: the product screen unless there is exactly one product, then the
     * payment method screen when there are at most one period, otherwise the period screen. For
     * example, one product with two periods goes to the period screen.
     */
    public static void goToNextScreen(RenroMexFragment view) {
        if (view.compra.getProdutosMap() == null ||
                view.compra.getProdutosMap().size() != 1) {
            CompraActivity.showStep(CompraTela.COMPRA_TELA_PRODUTO);
        } else if (view.compra.getPeriodoMap() == null ||
                view.compra.getPeriodoMap().size() <= 1) {
            CompraActivity.showStep(CompraTela.COMPRA_TELA_FORMA_PAGTO);
        } else {
            CompraActivity.showStep(CompraTela.COMPRA_TELA_PERIODO);
        }
    }

    /**
     * Validates the order amount against the payment method's minimum and maximum, then routes by
     * payment type, either to a screen where payment data is entered or straight to
     * ProcessaCompraActivity.
     */
    public static void confirmPurchase(RenroMexFragment view) {
        if (view.isNoneSelected()) {
            view.buildMessageBar(view.getActivity(),
                    R.color.blue, view.getActivity().getString(R.string.label_ponto_certo_bilhete),
                    "Selecione uma modalidade de cota", null).show();
        } else {
            // Stays false if any lookup or parse in the try block throws; the failure is only
            // logged and the purchase does not proceed.
            boolean valorValido = false;

            try {
                Integer valorMinimoPermitidoPagto = view.compra.getSelectedFormaPagamento().getValorMinimoFormaPagamento();
                Integer valorMaximoPermitidoPagto = view.compra.getSelectedFormaPagamento().getValorMaximoFormaPagamento();
                // valorPedido is unmasked and parsed again before the comparison.
                Integer valorPedido = Integer.parseInt(RecargaUtils.unmaskNumber(view.valorPedido.toString()));
                String formaPagamentoDesc = view.compra.getSelectedFormaPagamento().getFormaPagamentoEnum().getDescricao();

                // For example, a minimum of 500 and an order of 400 shows the minimum error with
                // 500 formatted; only an order within both limits sets valorValido.
                if (valorPedido < valorMinimoPermitidoPagto) {
                    view.showErrorDialog(
                            view.app.getString(R.string.erro_valor_minimo, formaPagamentoDesc,
                                    RecargaUtils.maskValores(valorMinimoPermitidoPagto, true))
                    );
                } else if (valorPedido > valorMaximoPermitidoPagto) {
                    view.showErrorDialog(
                            view.app.getString(R.string.erro_valor_maximo, formaPagamentoDesc,
                                    RecargaUtils.maskValores(valorMaximoPermitidoPagto, true))
                    );
                } else {
                    valorValido = true;
                }
            } catch (Exception e) {
                RecargaLog.logging(view.tag, "ViewHolder: Falha na validação de valores", e);
            }

            if(valorValido) {
                CompraVO compra = view.compra;

                if (compra == null || compra.getSelectedFormaPagamento().getFormaPagamentoEnum() == null) {
                    view.showMessageDialog(view.getString(R.string.msg_falha_carregar_produtos), view.getString(R.string.bt_ok_entendi), true, view.getActivity());
                }

                FormaPagamentoVO formaPagamentoEscolhida = view.compra.getSelectedFormaPagamento();

                // Bank transfer: an unused method goes to the bank data screen. A used one gets a
                // Banco built from the stored id, agency and account and then goes to processing.
                if (view.compra.getSelectedFormaPagamento().getFormaPagamentoEnum().isTransferenciaBancaria()) {
                    if (!formaPagamentoEscolhida.isFormaPagamentoJaUtilizada()) {
                        CompraActivity.showStep(CompraTela.COMPRA_TELA_TRANSF_BANCO);
                        return;
                    }

                    Banco banco = new Banco();
                    banco.id = formaPagamentoEscolhida.getIdBanco();
                    BancoEnum bancoEnum = BancoEnum.fromId(banco.id);
                    // The bank number is set only when BancoEnum knows the id; otherwise
                    // numeroBanco is left unset.
                    if (bancoEnum != null) {
                        banco.numeroBanco = Integer.parseInt(bancoEnum.getNumero());
                    }

                    banco.agencia = formaPagamentoEscolhida.getAgencia();
                    banco.conta = formaPagamentoEscolhida.getConta();
                    view.compra.setSelectedBanco(banco);
                    view.compra.setNomeFavorecido(view.compra.getSelectedFormaPagamento().getFavorecido());
                } else if (view.compra.getSelectedFormaPagamento().getFormaPagamentoEnum().isCartao()) {
                    // Card: an unused method goes to the card entry screen, while a used one falls
                    // through to processing.
                    if (!formaPagamentoEscolhida.isFormaPagamentoJaUtilizada()) {
                        CompraActivity.showStep(CompraTela.COMPRA_TELA_CARTAO);
                        return;
                    }
                } else if (view.compra.getSelectedFormaPagamento().getFormaPagamentoEnum().isTransferencia()) {
                    // This transfer type always goes to its own screen, whether or not the method
                    // was used before.
                    CompraActivity.showStep(CompraTela.COMPRA_TELA_TRANSF);
                    return;
                }

                // Reached by used bank transfers, used cards and any other payment type.
                view.openActivity(view.getActivity(), ProcessaCompraActivity.class, true, null);
            }
        }
    }

    /**
     * Hides progress and, only while the activity is valid, shows a choice dialog. Its
     * "lbl_alterar_o_valor" option has no listener, and its "lbl_escolher_outro_pagamento" option
     * uses getOtherPaymentListener. Errors while showing it are logged, not thrown.
     */
    private void showErrorDialog(String msg) {
        showProgress(false);
        if (RecargaUtils.isActivityValid(getActivity())) {
            try {
                showChoiceDialog(getActivity(), msg,
                        RecargaUtils.configMensagemDialogBold(14),
                        getString(R.string.lbl_alterar_o_valor), null,
                        getString(R.string.lbl_escolher_outro_pagamento),
                        getOtherPaymentListener());
            } catch (Exception e) {
                RecargaLog.logging(tag, "ViewHolder: Falha na validação de valores", e);
            }
        }
    }

    /**
     * Looks up the fragment's views once when the view is created; the outer class then reads the
     * fields directly.
     */
    private static final class RenroMexViews {
        // <editor-fold desc="Views">
        TextView tvValorCota;
        ImageView iconGrid1;
        ImageView iconGrid2;
        ImageView iconGrid3;
        AppCompatImageButton btnMenos;
        TextView tvQuantidade;
        AppCompatImageButton btnMais;

        Button btnContinuar;
        Button btnValidarRec;
        Button btnVoltar;
        TextView tvValorTotal;
        // </editor-fold>

        RenroMexViews(View view) {
            TextView tvOndePodeUsar = view.findViewById(R.id.tv_lbl_titulo_onde_usar);

            iconGrid1 = view.findViewById(R.id.iv_item_grid_1);
            iconGrid2 = view.findViewById(R.id.iv_item_grid_2);
            iconGrid3 = view.findViewById(R.id.iv_item_grid_3);

            btnMenos = view.findViewById(R.id.bt_menos);
            btnMais = view.findViewById(R.id.bt_mais);

            tvQuantidade = view.findViewById(R.id.tv_quantidade);

            ConstraintLayout viewBotoes = view.findViewById(R.id.view_botoes);
            btnContinuar = view.findViewById(R.id.bt_continuar);
            btnValidarRec = view.findViewById(R.id.bt_validar_rec);
            btnVoltar = view.findViewById(R.id.btn_voltar_id);

            tvValorCota = view.findViewById(R.id.tv_valor_cota);
            tvValorTotal = view.findViewById(R.id.tv_valor_total);
        }
    }

}
