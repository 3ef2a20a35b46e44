/*
 * Drives the purchase step where the user picks a transport modality (bus, rail or integrated) and
 * a quantity of cotas for the selected period, and shows the resulting order, fee and total. Every
 * modality or quantity change first resets or edits the quantity label, then runs
 * setSelectedProduto, setValorPedido and replaceLabelValores in that order. Each of these reads
 * what the step before it wrote, through the label text and the shared CompraVO held by
 * BaseApplication. The continue button validates the order against the payment form's limits and
 * then routes to a payment screen or to ProcessaCompraActivity. The activity-wide summary panel is
 * reached through CompraViewHolder's static views.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import br.com.solsaza.ecommerce.constantes.sptrans.TipoPeriodoSptrans;
import br.com.solsaza.ecommerce.constantes.sptrans.TipoUtilizacaoSptrans;
import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;

import java.util.HashMap;

public class CompraRenroMexFragment extends BaseFragment {

    /**
     * Kept static and rebuilt on each onCreateView; only the resumo constraint, logo and similar
     * instance views are read through it, while the summary labels are static members of
     * CompraViewHolder.
     */
    private static CompraViewHolder mCompraViewHolder;
    public static FragmentManager mFragmentManager;

    private BaseApplication mBaseApplication;
    private String TAG = getClass().getSimpleName();

    //Itens da tela principal
    private ViewHolder mViewHolder;
    //Objeto de regra de negocio
    private CompraVO mCompraVO;
    /**
     * Order value without fee, written only by setValorPedido and read by validarValoresMaxMin;
     * while it is still null, toString throws there, which the catch turns into a failed
     * validation.
     */
    private Integer valorPedidoSelecionado;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment reuses the onde-usar layout, so all ids in ViewHolder belong to that
        // layout.
        View view = inflater.inflate(R.layout.fragment_compra_onde_usar, container, false);

        //recupeta a referencia do application
        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        //instancia ojeto de regra de negocio
        this.mCompraVO = mBaseApplication.getCompraVO();
        //instancia viewHolder
        this.mViewHolder = new ViewHolder(view);

        // The summary panel lives in the activity, so a cast to CompraActivity is needed to reach
        // it.
        mCompraViewHolder = new CompraViewHolder((CompraActivity) getActivity());
        CompraViewHolder.includeResumoCompra.setVisibility(View.VISIBLE);
        CompraViewHolder.btVoltar.setVisibility(View.VISIBLE);

        // Back navigation depends on how many choices earlier screens offered: a single product
        // with more than one period returns to the period screen, a single product with at most
        // one period (or no period map) returns to payment form selection, and anything else
        // returns to the product list.
        CompraViewHolder.btVoltar.setOnClickListener(v -> {

            if (mCompraVO.getProdutosMap() != null && mCompraVO.getProdutosMap().size() == 1) {

                if (mCompraVO.getPeriodoMap() != null && mCompraVO.getPeriodoMap().size() > 1) {
                    CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PERIODO);
                } else {
                    CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
                }
            } else {
                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PRODUTO);
            }
        });
        // The label says comprar only when continuing leads straight to processing, that is for
        // boleto or for a payment form already used; with no form or form type chosen, and in
        // every other case, it says continuar.
        if (mCompraVO.getSelectedFormaPagamento() == null || mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum() == null){
            mViewHolder.btnContinuar.setText(R.string.continuar);
        } else if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isBoleto() || mCompraVO.getSelectedFormaPagamento().isFormaPagamentoJaUtilizada()) {
            mViewHolder.btnContinuar.setText(R.string.bt_comprar);
        } else {
            mViewHolder.btnContinuar.setText(R.string.continuar);
        }

        // Listeners are attached before the bus preselection below, whose handler expects the view
        // holder to be fully wired.
        setListeners();
        //Adiciona valores iniciais
        replaceLabelValores();

        // For a monthly period the quantity is fixed, so plus and minus are hidden.
        verificaTipoPeriodo();

        // Preselects bus: sets quantity to 1, selects the matching product and fills every value
        // label, so the screen never opens without a product.
        handleImgOnibus(view);

        createMensagemPeriodoMensalDiarioView();

        return view;
    }

    /**
     * Chama os metodos de onclick dos elementos
     */
    private void setListeners() {
        mViewHolder.btnMenosCota.setOnClickListener(this::handleBtnMenos);
        mViewHolder.btnMaisCota.setOnClickListener(this::handleBtnMais);
        mViewHolder.imgOnibus.setOnClickListener(this::handleImgOnibus);
        mViewHolder.imgMetro.setOnClickListener(this::handleImgMetro);
        mViewHolder.imgIntegrado.setOnClickListener(this::handleImgIntegrado);
        mViewHolder.btnContinuar.setOnClickListener(this::handleBtnContinuar);
        mViewHolder.btnValidarRec.setOnClickListener(this::handleBtnValidarRecarga);
        mViewHolder.btnVoltar.setOnClickListener(this::handleBtnVoltar);
    }

    private void verificaTipoPeriodo() {
        // Hides the buttons only; the quantity label keeps the 1 set when a modality is selected,
        // so monthly orders are always for one cota.
        if (TipoPeriodoSptrans.Mensal.getTipoPeriodo() == mCompraVO.getSelectedTipoPeriodo()) {
            mViewHolder.btnMaisCota.setVisibility(View.INVISIBLE);
            mViewHolder.btnMenosCota.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Metodo chamado no onClick do btnMenos
     *
     * @param v -
     */
    private void handleBtnMenos(View v) {
        //pega valor atual do viewHolder e converte p/ Integer
        Integer quantidade = Integer.parseInt(mViewHolder.lblQtdeCota.getText().toString());
        //executa a logica de negocio somente se quantidade for maior que 1
        if (quantidade > 1) {
            //Seta valor menos 1 na tela
            quantidade--;
            // The label is the only store of the quantity; setValorPedido reads it back, so it
            // must be updated first. At 1 the tap does nothing, so the minimum is 1.
            mViewHolder.lblQtdeCota.setText(quantidade.toString());

            setValorPedido();

            //atualiza os labels de valores
            replaceLabelValores();
        }
    }

    /**
     * Metodo chamado no onClick do btnMais
     *
     * @param v -
     */
    private void handleBtnMais(View v) {
        //pega valor atual do viewHolder e converte p/ Integer
        Integer quantidade = Integer.parseInt(mViewHolder.lblQtdeCota.getText().toString());

        // Caps the quantity at 15: from 14 a tap gives 15, and the next tap only shows the limit
        // dialog and leaves values untouched.
        if (quantidade >= 15) {
            dialogDefaultBasic(getActivity(),
                    br.com.solsaza.rpc.android.R.color.blue,
                    getActivity().getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                    "Você já atingiu o limite máximo de cotas",null)
                    .show();
            return;
        }

        //Seta valor mais 1 na tela
        quantidade++;
        mViewHolder.lblQtdeCota.setText(quantidade.toString());

        setValorPedido();

        //atualiza os labels de valores
        replaceLabelValores();

        //Assegurar que o botão menos não fique bloqueado ao receber um valor maior do que 1
        if (!mViewHolder.btnMenosCota.isEnabled()) {
            // Re-enables minus in case some other path disabled it; the decrement itself is
            // guarded by the quantity check.
            mViewHolder.btnMenosCota.setEnabled(true);
        }
    }

    /**
     * Metodo chamado no onClick do imgOnibus
     *
     * @param v -
     */
    private void handleImgOnibus(View v) {
        //Aplica efeito de seleção no item
        mViewHolder.imgOnibus.setSelected(true);
        // Selection state, not only the background, matters: nenhumaModalidadeSelecionada reads
        // isSelected on the three images.
        mViewHolder.imgOnibus.setBackground(getResources().getDrawable(R.drawable.bg_rect_blue_corner));
        mViewHolder.imgMetro.setSelected(false);
        mViewHolder.imgMetro.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));
        mViewHolder.imgIntegrado.setSelected(false);
        mViewHolder.imgIntegrado.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));

        //ao trocar o contexto, resetar a quantidade
        mViewHolder.lblQtdeCota.setText("1");
        // The quantity is reset to 1 before setValorPedido because that method computes the price
        // from the label text.
        mViewHolder.btnMaisCota.setEnabled(true);

        //setar no objeto compraVO o produto selecionado
        setSelectedProduto(TipoUtilizacaoSptrans.Ônibus.getTipoUtilizacao(),  mCompraVO.getSelectedTipoPeriodo());
        //atualiza o valor
        setValorPedido();

        //atualiza os labels de valores
        replaceLabelValores();
    }

    /**
     * Metodo chamado no onClick do imgMetro
     *
     * @param v -
     */

    private void handleImgMetro(View v) {
        //Aplica efeito de seleção no item
        mViewHolder.imgMetro.setSelected(true);
        // Same sequence as the bus handler, with rail as the chosen modality.
        mViewHolder.imgMetro.setBackground(getResources().getDrawable(R.drawable.bg_rect_blue_corner));
        mViewHolder.imgIntegrado.setSelected(false);
        mViewHolder.imgIntegrado.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));
        mViewHolder.imgOnibus.setSelected(false);
        mViewHolder.imgOnibus.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));

        //ao trocar o contexto, resetar a quantidade
        mViewHolder.lblQtdeCota.setText("1");
        mViewHolder.btnMaisCota.setEnabled(true);

        //setar no objeto compraVO o produto selecionado
        setSelectedProduto(TipoUtilizacaoSptrans.Trilho.getTipoUtilizacao(),  mCompraVO.getSelectedTipoPeriodo());

        //atualiza o valor
        setValorPedido();

        //atualiza os labels de valores
        replaceLabelValores();
    }

    /**
     * Metodo chamado no onClick do imgIntegrado
     *
     * @param v -
     */
    private void handleImgIntegrado(View v) {
        //Aplica efeito de seleção no item
        mViewHolder.imgIntegrado.setSelected(true);
        // Same sequence as the bus handler, with integrated as the chosen modality.
        mViewHolder.imgIntegrado.setBackground(getResources().getDrawable(R.drawable.bg_rect_blue_corner));
        mViewHolder.imgOnibus.setSelected(false);
        mViewHolder.imgOnibus.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));
        mViewHolder.imgMetro.setSelected(false);
        mViewHolder.imgMetro.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));

        //ao trocar o contexto, resetar a quantidade
        mViewHolder.lblQtdeCota.setText("1");
        mViewHolder.btnMaisCota.setEnabled(true);

        //setar no objeto compraVO o produto selecionado
        setSelectedProduto(TipoUtilizacaoSptrans.Integrado.getTipoUtilizacao(), mCompraVO.getSelectedTipoPeriodo());
        //atualiza o valor
        setValorPedido();

        //atualiza os labels de valores
        replaceLabelValores();
    }

    /**
     * Chamado no onClick do btnContinuar
     *
     * @param v -
     */
    private void handleBtnContinuar(View v) {

        //Verifica se existe alguma modalidade selecionada
        if (nenhumaModalidadeSelecionada()) {
            // Reached only if none of the three images is selected; nothing is validated or
            // navigated.
            dialogDefaultBasic(
                    getActivity(),
                    br.com.solsaza.rpc.android.R.color.blue,
                    getActivity().getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                    "Selecione uma modalidade de cota",null)
                    .show();
        } else {
            // Min and max checks run before routing; on failure the dialog from
            // validacaoValoresMinMax is shown and the user stays here.
            if (validarValoresMaxMin()) {
                if (mCompraVO == null || mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum() == null ) {
                    dialogException(null,
                            getString(R.string.msg_falha_carregar_produtos),
                            getString(R.string.bt_ok_entendi), true, getActivity());
                }
                FormaPagamentoVO formaPagamentoVO = mCompraVO.getSelectedFormaPagamento();
                // Routing: transfer not used yet goes to the bank screen, a used transfer rebuilds
                // its Banco from the saved form, card not used yet goes to the card screen, and
                // pix always goes to the transfer screen. Boleto, a used card and a used transfer
                // fall through to processing.
                if ( mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isTransferencia() ) {
                    if (!formaPagamentoVO.isFormaPagamentoJaUtilizada()) {
                        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF_BANCO);
                        return;
                    } else {
                        Banco banco = new Banco();
                        banco.id = formaPagamentoVO.getIdBanco();
                        // The lookup accepts either the bank id or the bank code; when it finds
                        // nothing, numeroBanco is left unset and only id, agencia and conta are
                        // filled.
                        TipoBancoEnum tipoBanco = TipoBancoEnum.getByIdBancoOrCodigoBanco(banco.id);
                        if (tipoBanco != null ) {
                            // The enum keeps the bank code as text, so it is parsed into the
                            // numeric field here.
                            banco.numeroBanco = Integer.parseInt(tipoBanco.getCodigoBanco());
                        }
                        banco.agencia = formaPagamentoVO.getAgencia();
                        banco.conta = formaPagamentoVO.getConta();
                        mCompraVO.setSelectedBanco(banco);
                        mCompraVO.setNomeFavorecido(mCompraVO.getSelectedFormaPagamento().getFavorecido());
                    }
                } else if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isCartaoCredito()){
                    if (!formaPagamentoVO.isFormaPagamentoJaUtilizada()) {
                        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_CARTAO);
                        return;
                    }
                } else if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isPix()) {
                    CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF);
                    return;
                }

                // Reached only by the cases that need no further payment screen, which matches the
                // comprar label chosen in onCreateView.
                openActivity(getActivity(), ProcessaCompraActivity.class, true, null);
            }
        }
    }


    /**
     * Compares the order value without fee to the payment form's limits, both ends inclusive. For
     * example, with a minimum of 500 and an order of 300 the minimum message is shown and false is
     * returned. Any exception, such as no form or no order value yet, is logged and also returns
     * false.
     */
    private boolean validarValoresMaxMin() {
        try {
            Integer valorMinimo = mCompraVO.getSelectedFormaPagamento().getValorMinimoFormaPagamento();
            Integer valorMaximo = mCompraVO.getSelectedFormaPagamento().getValorMaximoFormaPagamento();
            // The value passes through unmaskNumber before parsing, so any mask characters in its
            // text do not break the comparison.
            Integer valorPedido = Integer.parseInt(RecargaUtils.unmaskNumber(valorPedidoSelecionado.toString()));
            String strDescricao = mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().getDescricao();

            if (valorPedido < valorMinimo) {
                String msg = mBaseApplication.getString(R.string.erro_valor_minimo, strDescricao, RecargaUtils.maskValores(valorMinimo.intValue(), true));
                validacaoValoresMinMax(msg);
                return false;
            } else if (valorPedido > valorMaximo) {
                String msg = mBaseApplication.getString(R.string.erro_valor_maximo, strDescricao, RecargaUtils.maskValores(valorMaximo.intValue(), true));
                validacaoValoresMinMax(msg);
                return false;
            }
        } catch (Exception e) {
            RecargaLog.logging(TAG, "ViewHolder: Falha na validação de valores", e);
            return false;
        }
        return true;
    }

    private void validacaoValoresMinMax(String msg) {
        // Any running progress indicator is hidden first, so the dialog is not shown under it.
        showProgress(false);

        // The dialog is only built while the activity is still usable; otherwise the message is
        // dropped.
        if (RecargaUtils.isActivityValid(getActivity())) {
            try {

                // Offers two ways out, changing the value or choosing another payment form; only
                // the second button gets a listener, the one from getListenerDialogCompraTemporal.
                dialogGenerico(getActivity(),
                        msg,
                        RecargaUtils.configMensagemDialogBold(14),
                        getString(br.com.solsaza.rpc.android.R.string.lbl_alterar_o_valor), null,
                        getString(br.com.solsaza.rpc.android.R.string.lbl_escolher_outro_pagamento),
                        getListenerDialogCompraTemporal());
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ViewHolder: Falha na validação de valores", e);
            }
        }
    }

    /**
     * Metodo chamado no onClick do btnValidarRec
     *
     * @param v -
     */
    private void  handleBtnValidarRecarga(View v) {
        // A new dialog is created on every tap, and it is shown only if it is not already on
        // screen.
        AlertDialog alertDialog = dialogComoValidarRecarga(getActivity(), null);

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Metodo chamado no onClick do btnVoltar
     *
     * @param v -
     */
    private void handleBtnVoltar(View v) {
        // This in-layout back button always returns to the product list, unlike the activity back
        // button wired in onCreateView.
        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PRODUTO);
    }

    /**
     * Cria objeto conhecido e seta valor para execução da operação
     *
     * @param selectedModalidade -
     */
    private void setSelectedProduto(int selectedModalidade, int selectedTipoPeriod) {
        // Picks the first product matching both the modality and the period. If none matches, the
        // product selected before stays in CompraVO and prices are computed from it.
        for (ProdutoCompletoDTO itemProdutoVO : mCompraVO.getListaProdutoCompleto()) {
            if (itemProdutoVO.tipoUtilizacao.equals(selectedModalidade) && itemProdutoVO.tipoPeriodo.equals(selectedTipoPeriod)) {
                mCompraVO.setSelectedTipoUtilizacao(selectedModalidade);
                mCompraVO.setSelectedProduto(itemProdutoVO);
                break;
            }
        }
    }

    /**
     * Metodo responsavel por setar valor valor total do pedido inicial
     */
    private void setValorPedido() {

        // Unit price times the quantity on screen is the gross passed on; for example, a value of
        // 440 with quantity 3 passes 1320.
        Integer quantidade = Integer.parseInt(mViewHolder.lblQtdeCota.getText().toString());
        Integer valor = mCompraVO.getSelectedProduto().valor;


        // The helper splits the gross into order value, fee and total, depending on the stored
        // fee, the payment form's fee range and whether the fee is built into the price. The fee
        // passed in is the one stored by the previous run, since this method overwrites it below.
        HashMap<String, Integer> valoresPedido = RecargaUtils.getValoresPedidoCalculandoTaxaEmbutida(
                (valor * quantidade),
                mCompraVO.getValorTaxa(),
                mCompraVO.getSelectedFormaPagamento().getTaxaConvenienciaFaixa(),
                mCompraVO.isTaxaEmbutida());


        Integer valorPedido = valoresPedido.get("VALOR_PEDIDO");
        Integer valorTotal = valoresPedido.get("VALOR_TOTAL");
        Integer valorTaxa = valoresPedido.get("VALOR_TAXA");

        // Kept for validarValoresMaxMin, which checks limits on this order value rather than on
        // the total.
        valorPedidoSelecionado = valorPedido;

         //Popular textView de valor de pedido
        CompraViewHolder.tvProdutoPedido.setText(mCompraVO.getSelectedProduto().descricao);
        CompraViewHolder.tvValorPedido.setText(RecargaUtils.maskValores(valorPedido.intValue(), true));
        CompraViewHolder.tvValorTaxaPedido.setText(RecargaUtils.maskValores(valorTaxa.intValue(), true));
        CompraViewHolder.tvValorTotalPedido.setText(RecargaUtils.maskValores(valorTotal.intValue(), true));

        // The unit price is stored as valor recarga, next to the quantity, so later screens can
        // rebuild the total.
        mCompraVO.setValorRecarga(valor);
        mCompraVO.setQuantidade(quantidade);
        mCompraVO.setValorTaxa(valorTaxa);
        mCompraVO.setValorTotal(valorTotal);
    }

    /**
     * Metodo responsavel por atualizar os labels de acordo com a modalidade
     */
    private void replaceLabelValores() {

        //Verifica se existe alguma modalidade selecionada para consultar valores
        if (nenhumaModalidadeSelecionada()) {
            mViewHolder.mTvValorCota.setText(String.format("%s", RecargaUtils.maskValores(0.0, true)));
            mViewHolder.mTvValorTotal.setText(String.format("%s", RecargaUtils.maskValores(0.0, true)));
        } else {
            // The per-cota label shows the raw unit value, while the total label copies the order
            // value from the summary panel, so this must run after setValorPedido.
            String valor = RecargaUtils.maskValores(mCompraVO.getSelectedProduto().valor.intValue(), true);
            String valorTotal = CompraViewHolder.tvValorPedido.getText().toString();

            mViewHolder.mTvValorCota.setText(String.format("%s", valor));
            mViewHolder.mTvValorTotal.setText(String.format("%s", valorTotal));
        }
    }

    /**
     * Indica se nenhuma modalidade está selecionada na tela.
     */
    private boolean nenhumaModalidadeSelecionada() {
        // True only when none of the three images is in the selected state.
        return !mViewHolder.imgIntegrado.isSelected() && !mViewHolder.imgMetro.isSelected() && !mViewHolder.imgOnibus.isSelected();
    }

    private void createMensagemPeriodoMensalDiarioView() {
        int grayHonolulu = Color.rgb(159, 200, 252);

        CompraViewHolder.mMensagemCotaConstraint.setBackgroundColor(grayHonolulu);
        mCompraViewHolder.mResumoConstraint.setBackground(null);
        mCompraViewHolder.mResumoConstraint.setPadding(0, 2, 0, 8);
        mCompraViewHolder.mResumoConstraint.setBackgroundColor(Color.WHITE);

        // A selected period of 4 gets the mensal message and icon; any other value gets the diario
        // ones. The message box is made visible in both branches.
        if (mBaseApplication.getCompraVO().getSelectedTipoPeriodo() == 4) {
            CompraViewHolder.tvMensagem.setText(R.string.msg_viagem_periodo_mensal);
            mCompraViewHolder.ivLogoResumo.setImageResource(R.drawable.ic_mensal_new);
            CompraViewHolder.mMensagemCotaConstraint.setVisibility(View.VISIBLE);
        } else {
            CompraViewHolder.tvMensagem.setText(R.string.msg_viagem_periodo_diario);
            mCompraViewHolder.ivLogoResumo.setImageResource(R.drawable.ic_diario_new);
            CompraViewHolder.mMensagemCotaConstraint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Container para itens do layout
     */
    private static class ViewHolder {

        /**
         * lblValores and viewBotoes are declared alongside the bound views; lblValores is not
         * assigned in the constructor.
         */
        TextView lblTitulo, lblValores, lblQtdeCota;

        ConstraintLayout viewBotoes;

        ImageView imgOnibus, imgMetro, imgIntegrado;

        AppCompatImageButton btnMenosCota, btnMaisCota;

        Button btnContinuar, btnValidarRec, btnVoltar;

        TextView mTvValorCota, mTvValorTotal;

        /**
         * Resolves every view once, so handlers reach views through fields instead of repeated
         * lookups.
         */
        ViewHolder(View view) {
            lblTitulo = view.findViewById(R.id.tv_lbl_titulo_onde_usar);
            imgOnibus = view.findViewById(R.id.iv_item_grid_1);
            imgMetro = view.findViewById(R.id.iv_item_grid_2);
            imgIntegrado = view.findViewById(R.id.iv_item_grid_3);
            btnMenosCota = view.findViewById(R.id.bt_menos);
            btnMaisCota = view.findViewById(R.id.bt_mais);
            lblQtdeCota = view.findViewById(R.id.tv_quantidade);
            viewBotoes = view.findViewById(R.id.view_botoes);
            btnContinuar = view.findViewById(R.id.bt_continuar);
            btnValidarRec = view.findViewById(R.id.bt_validar_rec);
            btnVoltar = view.findViewById(R.id.btn_voltar_id);
            mTvValorCota = view.findViewById(R.id.tv_valor_cota);
            mTvValorTotal = view.findViewById(R.id.tv_valor_total);
        }
    }
}
