/*
 * Drives the purchase step where the user picks or types the amount to load for the selected
 * product and payment method, and then hands the flow to the next purchase screen. onCreateView
 * fills the static purchase state, builds the inner ViewHolder and shows three suggested amounts
 * (normalised, floored and, for some profiles, recomputed), which it renders twice so that the
 * suggestion matching the payment method wins. The continue button checks the typed value against
 * the configured min/max, stores it in the shared CompraVO and routes by payment type. Shared
 * views live in static CompraViewHolder fields owned by the host activity. ViewHolder listeners
 * write straight into the same static CompraVO.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.valorrecarga;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import br.com.solsaza.ecommerce.dto.SugestaoValoresCompraDTO;
import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.constants.RecargaConstants;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;
import br.com.solsaza.rpc.android.core.view.compra.fragments.Porcentagem;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;

import com.blackcat.currencyedittext.CurrencyEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Fragment for the recharge value screen; it keeps no amount of its own and reads and writes
 * everything through the CompraVO held by BaseApplication.
 */
public class CompraValorRecargaFragment extends BaseFragment {

    private final String TAG = this.getClass().getSimpleName();
    private ViewHolder mViewHolder;
    /**
     * Static, so the popups and the min/max dialog can reach the host activity from any instance;
     * it is overwritten each time a view is created.
     */
    private static CompraActivity compraActivity;
    private static CompraViewHolder mCompraViewHolder;
    private AplicacaoVO mAplicacaoVO;
    /**
     * Static and shared with the inner ViewHolder and every click listener; it must be assigned
     * before a ViewHolder is built, because the constructor reads the min/max rules from it.
     */
    private static CompraVO mCompraVO;
    private BaseApplication mBaseApplication;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_compra_valor_recarga, container, false);
        // The host activity is cast to CompraActivity, so this fragment only works inside that
        // activity.
        compraActivity = (CompraActivity) getActivity();
        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        try {
            mCompraVO = mBaseApplication.getCompraVO();
            // Built after mCompraVO is set and before limpaDadosValoresRecarga runs, which returns
            // early while mViewHolder is null.
            mViewHolder = new ViewHolder(mView);
            limpaDadosValoresRecarga(false);
            tratarCompraViewHolder();

            ProdutoCompletoDTO produtoCompletoDTO = mCompraVO.getSelectedProduto();
            // First pass: renders the stored suggestion, normalised by the overload that drops
            // cents, before the payment-specific suggestion is looked up.
            validaValoresSugeridosCompra(produtoCompletoDTO, tratarValoresSugeridos(mCompraVO.getSugestaoValoresCompraDTO()));
            isCartaoAnonimo();

            /**
             * Ao voltar para a tela compra nos botoes de 1 passe e ou 1 viagens, a sugestao eh tratada de acordo com o tipo de forma de pagemento
             */
            FormaPagamentoVO formaPagamentoVO = mCompraVO.getSelectedFormaPagamento();
            // Replaces the suggestion stored in mCompraVO with the one that matches the selected
            // payment group and product filter; if nothing matches, the previous suggestion stays.
            tratarValoresSugeridos(formaPagamentoVO);

            // sequencia para mudar os valores sugeridos de acordo com as compras ja relacionadas, exemplo: bloquear 50 % e 70%
            validaValoresSugeridosCompra(produtoCompletoDTO, tratarValoresSugeridos(mCompraVO.getSugestaoValoresCompraDTO()));

            return mView;
        } catch (Exception e) {
            RecargaLog.logging(TAG, "Exception: ", e);
            // Any failure while loading shows a dialog, but the inflated view is still returned so
            // the fragment does not crash.
            dialogException(null, "Falha ao carregar dados! Tente novamente!",
                    getString(R.string.bt_ok_entendi), true, getActivity());
            return mView;
        }
    }

    /**
     * Picks a product filter id from the application type and selected product id, then copies the
     * first matching suggestion from the user's startup data into mCompraVO.
     */
    private void  tratarValoresSugeridos(FormaPagamentoVO formaPagamentoVO) {
        List<SugestaoValoresCompraDTO> listaSugestaoValoresCompraDTO = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().sugestaoValores;
        // Stays 0 when no branch matches (any other application type or product id), so only
        // suggestions whose idProduto is 0 can match then.
        int mFiltroTipoAplicacao = 0;

        if (mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.BU){
            mFiltroTipoAplicacao = 691;
        } else if (mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.RECIFE &&
                mCompraVO.getSelectedProduto().id.intValue() == 500) { // Passagem
            mFiltroTipoAplicacao = 565;
        } else if (mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.RECIFE &&
                mCompraVO.getSelectedProduto().id.intValue() == 900)  {// Recarga
            mFiltroTipoAplicacao = 566;
        } else if (mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.MACEIO &&
                mCompraVO.getSelectedProduto().id.intValue() == 500) { // Passagem
            mFiltroTipoAplicacao = 840;
        } else if (mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.MACEIO &&
                mCompraVO.getSelectedProduto().id.intValue() == 900) { // Recarga
            mFiltroTipoAplicacao = 841;
        }

        for (SugestaoValoresCompraDTO sugestaoValoresCompraDTO : listaSugestaoValoresCompraDTO) {
            // The payment group id is compared with equals, so a null idGrupoPagamento in the
            // selected payment would throw here and reach the catch in onCreateView.
            if (formaPagamentoVO.getIdGrupoPagamento().equals(sugestaoValoresCompraDTO.idFormaPagamento) && sugestaoValoresCompraDTO.idProduto.intValue() == mFiltroTipoAplicacao) {
                mCompraVO.setSugestaoValoresCompraDTO(sugestaoValoresCompraDTO);
                break;
            }
        }
    }

    /**
     * Shows three suggested amounts on the tiles, floored to the minimum, and preselects the tile
     * whose amount equals the current total.
     */
    private void validaValoresSugeridosCompra(ProdutoCompletoDTO produtoCompletoDTO, SugestaoValoresCompraDTO SugestaoValoresCompraDTO) {
        List<Integer> listaSugestaoValores = new ArrayList<Integer>();
        Integer valor1, valor2, valor3 = null;

        // The override applies only to the BU application with a student or teacher product, and
        // only when the suggestion already has exactly three values.
        if (produtoCompletoDTO != null && SugestaoValoresCompraDTO != null && SugestaoValoresCompraDTO.valores != null && SugestaoValoresCompraDTO.valores.size() == 3 &&
                 mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.BU && mCompraVO.isProdSelecionadoEstudanteOuProfessor(mAplicacaoVO)) {

            // Estudante ou Professor
           if (produtoCompletoDTO != null && produtoCompletoDTO.quantidadeMaxima != null) {
               // The product's maximum quantity becomes the top suggestion when present; otherwise
               // the payment method's maximum value is used.
               valor3 = produtoCompletoDTO.quantidadeMaxima;
           } else {
               valor3 = mCompraVO.getSelectedFormaPagamento().getValorMaximoFormaPagamento();
           }
            // The two lower suggestions come from Porcentagem.calcula applied to the top value
            // with 50 and 70, giving a list ordered lower, middle, top.
            Integer valor1temp = new Porcentagem().calcula(valor3, 50);
            Integer valor2temp = new Porcentagem().calcula(valor3, 70);
            listaSugestaoValores.add(valor1temp);
            listaSugestaoValores.add(valor2temp);
            listaSugestaoValores.add(valor3);
            // A fresh DTO is built, so the suggestion stored in mCompraVO keeps its original
            // values.
            SugestaoValoresCompraDTO = new SugestaoValoresCompraDTO();
            SugestaoValoresCompraDTO.valores = listaSugestaoValores;
        }

        // Needs at least three values; the callers here always pass the output of
        // tratarValoresSugeridos, which always holds exactly three.
        valor1 = SugestaoValoresCompraDTO.valores.get(0);
        valor2 = SugestaoValoresCompraDTO.valores.get(1);
        valor3 = SugestaoValoresCompraDTO.valores.get(2);

        // Each tile is floored independently: any value at or below VALOR_MINIMO_X_100 is shown as
        // that minimum, so two or three tiles can end up equal.
        if (valor1 <= RecargaConstants.VALOR_MINIMO_X_100) {
            valor1 = RecargaConstants.VALOR_MINIMO_X_100;
        }
        if (valor2 <= RecargaConstants.VALOR_MINIMO_X_100) {
            valor2 = RecargaConstants.VALOR_MINIMO_X_100;
        }
        if (valor3 <= RecargaConstants.VALOR_MINIMO_X_100) {
            valor3 = RecargaConstants.VALOR_MINIMO_X_100;
        }

        // Tiles show the amount without decimals; the tile click handlers parse this same text
        // back.
        mViewHolder.tvValorRecarga1.setText(RecargaUtils.maskValoresSemDecimal(valor1, false));
        mViewHolder.tvValorRecarga2.setText(RecargaUtils.maskValoresSemDecimal(valor2, false));
        mViewHolder.tvValorRecarga3.setText(RecargaUtils.maskValoresSemDecimal(valor3, false));

        // Highlights the tile equal to the current total and mirrors it in the editable field; the
        // order of checks means that when floored tiles are equal, the lowest-numbered one is
        // chosen.
        if (mCompraVO.getValorTotal() == valor1) {
            changeColorCL(1);
            mViewHolder.tvValorRecarga1.setSelected(true);
            mViewHolder.tvValor.setText(RecargaUtils.maskValores(valor1, true));
        } else if (mCompraVO.getValorTotal() == valor2) {
            changeColorCL(2);
            mViewHolder.tvValorRecarga2.setSelected(true);
            mViewHolder.tvValor.setText(RecargaUtils.maskValores(valor2, true));
        } else if (mCompraVO.getValorTotal() == valor3) {
            changeColorCL(3);
            mViewHolder.tvValorRecarga3.setSelected(true);
            mViewHolder.tvValor.setText(RecargaUtils.maskValores(valor3, true));
        }

        // The daily/monthly quota message from the host layout is always hidden once suggestions
        // are shown.
        removeMensagemDiarioMensalView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the typed value from CompraVO again, so returning from another screen
        // reflects the stored purchase rather than stale text.
        limpaDadosValoresRecarga(false);
    }

    private void removeMensagemDiarioMensalView () {
        // Reaches the host activity's layout through a static field of CompraViewHolder, so that
        // holder must be populated before this fragment runs.
        CompraViewHolder.mMensagemCotaConstraint.setVisibility(ConstraintLayout.GONE);
    }

    private void tratarCompraViewHolder() {
        // Fills the shared header and buttons of the host activity for this step, replacing
        // listeners left by earlier steps.
        CompraViewHolder.tvTituloCompra.setText(getString(R.string.tela_compra_valor_recarga, mAplicacaoVO.getTipoAplicacaoEnum().getLocalidade()));

        // Does nothing on the first call from onCreateView, since mViewHolder is not yet assigned
        // when this method runs there.
        limpaDadosValoresRecarga(false);

        CompraViewHolder.includeResumoCompra.setVisibility(View.VISIBLE);
        // The button reads "comprar" when this step can finish the purchase (boleto, an already
        // used payment method or the last purchase) and "continuar" when another screen follows.
        if ((mCompraVO.getSelectedFormaPagamento() != null) && (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum() != null) &&
                (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isBoleto() ||
                        mCompraVO.getSelectedFormaPagamento().isFormaPagamentoJaUtilizada() ||
                        mCompraVO.isUltimaCompra())) {
            CompraViewHolder.btContinuar.setText(R.string.bt_comprar);
        } else {
            CompraViewHolder.btContinuar.setText(R.string.continuar);
        }

        CompraViewHolder.btComoValidar.setVisibility(View.VISIBLE);
        CompraViewHolder.btContinuar.setVisibility(View.VISIBLE);
        CompraViewHolder.btContinuar.setOnClickListener(v -> {
            // Nothing happens unless the typed value is within the configured limits;
            // validarValoresMaxMin already showed the reason.
            if ((validarValoresMaxMin())) {
                try {
                    // Adiciona este dado na classe CompraVO. Sera usado pra envio do pedido
                    mCompraVO.setValorPedido(RecargaUtils.unmaskNumber(mViewHolder.tvValor.getText().toString().trim()), true);

                } catch (RecargaException e) {
                    dialogException(null, e.getMessage(),
                            getString(R.string.bt_ok_entendi), false, getActivity());
                    // A rejected value shows a dialog and clears the field, with focus back on it
                    // for retyping.
                    limpaDadosValoresRecarga(true);
                }

                FormaPagamentoVO formaPagamentoVO = mCompraVO.getSelectedFormaPagamento();

                // Routing: a new transfer or new credit card goes to its data-entry screen, PIX
                // always goes to the transfer screen, and anything else goes straight to
                // processing.
                if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isTransferencia()) {
                    if (!formaPagamentoVO.isFormaPagamentoJaUtilizada()) {
                        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF_BANCO);
                        return;
                    } else {
                        // For a transfer already used before, the bank is rebuilt from the saved
                        // payment data instead of asking again.
                        Banco mBanco = new Banco();
                        // The saved bank id is looked up as either the bank id or the bank code;
                        // when no enum matches, only the agency and account get filled in.
                        TipoBancoEnum tipoBancoEnum = TipoBancoEnum.getByIdBancoOrCodigoBanco(formaPagamentoVO.getIdBanco());
                        if (tipoBancoEnum != null) {
                            mBanco.id = tipoBancoEnum.getIdBanco();
                            // The enum keeps the bank code as text, so it is parsed into the
                            // numeric bank number here.
                            mBanco.numeroBanco = Integer.parseInt(tipoBancoEnum.getCodigoBanco());
                        } else {
                            dialogException(null, "Não foi possível carregar os dados bancários! Tente novamente!",
                                    getString(R.string.bt_ok_entendi), false, getActivity());
                        }

                        mBanco.agencia = mCompraVO.getSelectedFormaPagamento().getAgencia();
                        mBanco.conta = mCompraVO.getSelectedFormaPagamento().getConta();
                        mCompraVO.setSelectedBanco(mBanco);
                        mCompraVO.setNomeFavorecido(mCompraVO.getSelectedFormaPagamento().getFavorecido());
                        mCompraVO.setCpfCnpjFavorecido(mCompraVO.getSelectedFormaPagamento().getCpf());
                    }
                } else if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isCartaoCredito()) {
                    if (!formaPagamentoVO.isFormaPagamentoJaUtilizada()) {
                        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_CARTAO);
                        return;
                    }
                } else if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isPix()) {
                    CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_TRANSF);
                    return;
                }
                // Reached for boleto, saved transfers and saved cards, opening the processing
                // screen.
                openActivity(getActivity(), ProcessaCompraActivity.class, true, null);
            }
        });

        CompraViewHolder.btVoltar.setVisibility(View.VISIBLE);
        CompraViewHolder.btVoltar.setOnClickListener(v -> {
                    // With exactly one product, back goes to the period screen when there is more
                    // than one period, otherwise to the payment method screen; with zero or
                    // several products (or no product map), back goes to the product screen.
                    if (mCompraVO.getProdutosMap() != null && mCompraVO.getProdutosMap().size() == 1) {
                        if (mCompraVO.getPeriodoMap() != null && mCompraVO.getPeriodoMap().size() > 1) {
                            CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PERIODO);
                        } else {
                            CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
                        }
                    } else {
                        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PRODUTO);
                    }
                }
        );
        // Product switching is offered only when more than one complete product is available;
        // otherwise the button keeps whatever visibility it had.
        if (mCompraVO.getListaProdutoCompleto() != null && mCompraVO.getListaProdutoCompleto().size() > 1) {
            CompraViewHolder.btTrocarProduto.setVisibility(View.VISIBLE);
            CompraViewHolder.btTrocarProduto.setOnClickListener(v -> CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PRODUTO));
        }
    }

    /**
     * Returns true only when the typed amount lies between the configured min and max, both
     * inclusive.
     */
    private boolean validarValoresMaxMin() {
        try {
            // Carrega os valores min e max configurados no APP
            Integer vlrMin = Integer.parseInt(mCompraVO.regraValidacaoMin());
            Integer vlrMax = Integer.parseInt(mCompraVO.regraValidacaoMax());

            // Obtem os valores minimo, maximo e o digitado pelo usuario
            Integer vlrDigitado = Integer.parseInt(RecargaUtils.unmaskNumber(mViewHolder.tvValor.getText().toString()));
            String producao = mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().getDescricao();

            // Example: with vlrMin 1000 and a typed value unmasked to 500, the minimum message is
            // built with the payment description and the formatted minimum.
            if (vlrDigitado < vlrMin) {
                String msg = mBaseApplication.getString(R.string.erro_valor_minimo, producao, RecargaUtils.maskValores(vlrMin,true));
                validacaoValoresMinMax(msg);
                return false;
            } else if(vlrDigitado > vlrMax) {
                String msg = mBaseApplication.getString(R.string.erro_valor_maximo, producao, RecargaUtils.maskValores(vlrMax,true));
                validacaoValoresMinMax(msg);
                return false;
            }
        } catch(Exception e) {
            RecargaLog.logging(TAG, "Falha na validação dos valores min/max! Tente novamente!",e);
            // Any parse or lookup failure blocks the purchase silently, only logging it, so the
            // user sees no dialog in that case.
            return false;
        }

        return true;
    }

    /**
     * Metodo responsavel pela validacao de valor minimo e maximo
     * @param msg
     */
    private void validacaoValoresMinMax(String msg) {
        // Evento para regitrar no firebase
        HashMap<String, String> mStringHashMap = mViewHolder.hasFirebase("MSG_ERRO", msg);
        // Records the error text under the key MSG_ERRO through ModeloPadraoEvento with the event
        // name VALOR_MAX before the dialog is shown.
        mViewHolder.eventoOnCreate(mBaseApplication, getActivity(), mStringHashMap);

        // Hides any progress indicator so it does not stay over the error dialog.
        showProgress(false);
        // The dialog is shown only while the host activity is still valid, so no dialog is shown
        // over a finishing activity.
        if (RecargaUtils.isActivityValid(compraActivity)) {
            try {
                // The two buttons offer changing the value or choosing another payment method;
                // their behaviour comes from the base class listener.
                dialogGenerico(compraActivity, msg, RecargaUtils.configMensagemDialogBold(14), getString(br.com.solsaza.rpc.android.R.string.lbl_alterar_o_valor),null, getString(br.com.solsaza.rpc.android.R.string.lbl_escolher_outro_pagamento), getListenerDialogCompra());
            } catch(Exception e) {
                RecargaLog.logging(TAG, "CartaoCvvHelper: Falha na validação de valores", e);
            }
        }
    };

    /**
     *  Populado caso a ultima compra tenha dados
     */
    private void limpaDadosValoresRecarga(boolean focus) {

        try {
            // Safe to call before the view exists; it returns without touching CompraVO while the
            // holder or field is missing.
            if (mViewHolder == null || mViewHolder.tvValor == null) {
                return;
            }

            // Without order details the field is zeroed, and focus is requested only when the
            // caller asks for it.
            if (!mCompraVO.hasDetalhePedido()) {
                mViewHolder.tvValor.setText("R$ 0,00");
                if (focus) {
                    mViewHolder.tvValor.requestFocus();
                }

            } else {

                // With details, a zero recharge value or zero total also shows zero; otherwise the
                // raw total is written as a plain number string for the currency field to format.
                if ((mCompraVO.getValorRecarga() == 0 || mCompraVO.getValorTotal() == 0)) {
                    mViewHolder.tvValor.setText("R$ 0,00");
                } else {
                    String valorRecarga = String.valueOf(mCompraVO.getValorTotal());
                    mViewHolder.tvValor.setText(valorRecarga);
                }
            }

            // Unless this is a repeat of the last purchase, the stored purchase amounts are
            // cleared after being shown, so the screen starts from the displayed value.
            if (!mCompraVO.isUltimaCompra()) {
                mCompraVO.limparValoresCompra();
            }
        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }

    }

    /**
     * Utilizado apenas para mostrar um Dialog informando
     * a falha quando for validar os valores min/max
     */
    public void validarValorMinMaiorMax() {
        // Called from the ViewHolder constructor when max is not above min, so it relies only on
        // mCompraVO and mAplicacaoVO, not on mViewHolder.
        ProdutoCompletoDTO produtoCompletoDTO = mCompraVO.getSelectedProduto();
        FormaPagamentoVO formaPagamentoVO = mCompraVO.getSelectedFormaPagamento();
        boolean isProdEstudanteProfessor = mCompraVO.isProdSelecionadoEstudanteOuProfessor(mAplicacaoVO);
        Integer fontSize = 14;
        if (isProdEstudanteProfessor) {
            // For student or teacher products the dialog appears only when the product quota is
            // below the payment method's minimum; otherwise nothing is shown.
            if (produtoCompletoDTO.quantidadeMaxima < formaPagamentoVO.getValorMinimoFormaPagamento()) {
                String msg = getString(R.string.msg_falha_compra_estudante_cota, RecargaUtils.maskValores(produtoCompletoDTO.quantidadeMaxima, true),
                        produtoCompletoDTO.descricao, formaPagamentoVO.getDescricaoForma(), RecargaUtils.maskValores(formaPagamentoVO.getValorMinimoFormaPagamento(), true));
                // Only the first button has a label, so in practice the user can only confirm,
                // which sends them back to choosing a payment method.
                dialogGenerico(getActivity(), msg, RecargaUtils.configMensagemDialogBold(fontSize), getString(R.string.bt_ok_entendi), null, null,
                        new BaseActivity.OnClickListener() {
                            @Override
                            public void onClickBtnUmListener(View v) {
                                if (BaseActivity.alertGeneric != null) {
                                    if (BaseActivity.alertGeneric.isShowing()) {
                                        BaseActivity.alertGeneric.dismiss();
                                    }
                                }
                                // Leaving the value screen is the only way out, since no amount
                                // can satisfy these limits.
                                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
                            }

                            @Override
                            public void onClickBtnDoisListener(View v) {
                                if (BaseActivity.alertGeneric != null) {
                                    // The other two buttons only close the shared dialog.
                                    if (BaseActivity.alertGeneric.isShowing()) {
                                        BaseActivity.alertGeneric.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onClickBtnTresListener(View v) {
                                if (BaseActivity.alertGeneric != null) {
                                    if (BaseActivity.alertGeneric.isShowing()) {
                                        BaseActivity.alertGeneric.dismiss();
                                    }
                                }
                            }
                        });
            }
        } else {
            // For other products a generic min/max failure message is shown with the same
            // behaviour as the student dialog.
            dialogGenerico(getActivity(), getString(R.string.msg_falha_compra_valores_min_max),
                    RecargaUtils.configMensagemDialogBold(fontSize), getString(R.string.bt_ok_entendi), null, null, getListenerDialogValores());
        }

    }

    /**
     * Listener for single-button dialogs: the first button closes the shared dialog and returns to
     * payment method choice; the others only close it.
     */
    public BaseActivity.OnClickListener getListenerDialogValores() {
        return new BaseActivity.OnClickListener() {
            @Override
            public void onClickBtnUmListener(View v) {
                // alertGeneric is a static shared dialog in BaseActivity, so it is checked for
                // null and showing before dismissing.
                if (BaseActivity.alertGeneric != null) {
                    if (BaseActivity.alertGeneric.isShowing()) {
                        BaseActivity.alertGeneric.dismiss();
                    }
                }
                CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
            }

            @Override
            public void onClickBtnDoisListener(View v) {
                if (BaseActivity.alertGeneric != null) {
                    if (BaseActivity.alertGeneric.isShowing()) {
                        BaseActivity.alertGeneric.dismiss();
                    }
                }
            }

            @Override
            public void onClickBtnTresListener(View v) {
                if (BaseActivity.alertGeneric != null) {
                    if (BaseActivity.alertGeneric.isShowing()) {
                        BaseActivity.alertGeneric.dismiss();
                    }
                }
            }
        };
    }

    /**
     * Highlights tile 1, 2 or 3 with white text and the blue background and resets the other two
     * to normal text and a bordered white background; any other number changes nothing.
     */
    public void changeColorCL(int numero) {

        switch (numero) {

            case 1:
                mViewHolder.tvCifraRecarga1.setTextColor(Color.WHITE);
                mViewHolder.tvCifraRecarga2.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));
                mViewHolder.tvCifraRecarga3.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));

                mViewHolder.tvValorRecarga1.setTextColor(Color.WHITE);
                mViewHolder.tvValorRecarga2.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));
                mViewHolder.tvValorRecarga3.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));

                mViewHolder.clValor1.setBackground(getResources().getDrawable(R.drawable.bg_rect_blue_corner));
                mViewHolder.clValor2.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));
                mViewHolder.clValor3.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));
                break;

            case 2:
                mViewHolder.tvCifraRecarga1.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));
                mViewHolder.tvCifraRecarga2.setTextColor(Color.WHITE);
                mViewHolder.tvCifraRecarga3.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));

                mViewHolder.tvValorRecarga1.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));
                mViewHolder.tvValorRecarga2.setTextColor(Color.WHITE);
                mViewHolder.tvValorRecarga3.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));

                mViewHolder.clValor1.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));
                mViewHolder.clValor2.setBackground(getResources().getDrawable(R.drawable.bg_rect_blue_corner));
                mViewHolder.clValor3.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));
                break;

            case 3:
                mViewHolder.tvCifraRecarga1.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));
                mViewHolder.tvCifraRecarga2.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));
                mViewHolder.tvCifraRecarga3.setTextColor(Color.WHITE);

                mViewHolder.tvValorRecarga1.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));
                mViewHolder.tvValorRecarga2.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.texto_normal));
                mViewHolder.tvValorRecarga3.setTextColor(Color.WHITE);

                mViewHolder.clValor1.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));
                mViewHolder.clValor2.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brd_lightgray_compra));
                mViewHolder.clValor3.setBackground(getResources().getDrawable(R.drawable.bg_rect_blue_corner));
                break;
        }
    }

    /**
     * Returns a new DTO holding exactly three suggestions; the input object is left unchanged.
     */
    private SugestaoValoresCompraDTO tratarValoresSugeridos(SugestaoValoresCompraDTO sugestaoValoresCompraDTO) {
        List<Integer> listaSugestaoValoresCompra = new ArrayList<Integer>();

        // A missing or empty list falls back to the three default constants and is logged.
        if (sugestaoValoresCompraDTO == null || sugestaoValoresCompraDTO.valores == null || sugestaoValoresCompraDTO.valores.size() == 0) {
            RecargaLog.logging(TAG, "Falha ao carregar valores sugeridos! Setando valores default", null);
            listaSugestaoValoresCompra.add(RecargaConstants.VALOR_DEFAULT_1);
            listaSugestaoValoresCompra.add(RecargaConstants.VALOR_DEFAULT_2);
            listaSugestaoValoresCompra.add(RecargaConstants.VALOR_DEFAULT_3);
        } else {
            // A non-empty list must have at least three entries; only the first three are kept,
            // each with its last two digits zeroed.
            listaSugestaoValoresCompra.add(deprezaCentavos(sugestaoValoresCompraDTO.valores.get(0)));
            listaSugestaoValoresCompra.add(deprezaCentavos(sugestaoValoresCompraDTO.valores.get(1)));
            listaSugestaoValoresCompra.add(deprezaCentavos(sugestaoValoresCompraDTO.valores.get(2)));
        }


        SugestaoValoresCompraDTO sugestoesMod = new SugestaoValoresCompraDTO();
        sugestoesMod.valores = listaSugestaoValoresCompra;

        return sugestoesMod;
    }

    /**
     * Zeroes the last two digits of an amount; null becomes 0 and anything below 100 becomes 100.
     */
    private Integer deprezaCentavos(Integer valor) {
        if (valor == null) {
            return 0;
        }

        String valorString = valor.toString();
        StringBuilder valorBuilder = new StringBuilder();

        // Example: 75 becomes 100 and 1234 becomes 1200, by keeping "12" and appending "00".
        if (valor < 100) {
            valorBuilder.append("100");
        } else {
            // Works on the decimal string, so 100 stays 100 and 199 becomes 100.
            valorBuilder.append(valorString.substring(0, valorString.length() - 2));
            valorBuilder.append("00");
        }

        return Integer.parseInt(valorBuilder.toString());
    }

    /**
     * Shows the anonymous card notice only when there is a single complete product and the
     * application name string equals BU, ignoring case.
     */
    private void isCartaoAnonimo() {
        new ConstraintSet();
        if(mCompraVO.getListaProdutoCompleto().size() == 1 && getString(R.string.nome_aplicacao).equalsIgnoreCase("BU")) {
            mViewHolder.cMensagemAnonimo.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.cMensagemAnonimo.setVisibility(View.GONE);
            // When the notice is hidden, the min/max container gets 30 pixels of bottom padding
            // instead.
            mViewHolder.cValorMinMax.setPadding(0,0,0,30);
        }

        // The click listener is set even when the notice is hidden, so it only fires once the
        // notice is visible.
        mViewHolder.cMensagemAnonimo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPopupAnonimo();
            }
        });
    }

    /**
     * Builds the anonymous card popup from its layout; OK closes it and "saiba mais" opens the
     * info popup.
     */
    private void createPopupAnonimo() {
        DialogInflate.Inflate setAuth = new DialogInflate.Inflate() {
            @Override
            public void onCreate(View view, AlertDialog dialog) {
                Button btnOk = (Button) view.findViewById(R.id.btn_ok_id);
                Button btnSaibaMais = (Button) view.findViewById(R.id.btn_saibaMais_id);
                // These two views are looked up but not changed here; the layout content is shown
                // as it is.
                TextView tvValorTaxa = (TextView) view.findViewById(R.id.text_view_taxa_id);
                TextView tvTitulo = (TextView) view.findViewById(R.id.text_view_titulo_id);

                btnOk.setText("OK");
                btnSaibaMais.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The info popup is opened before this dialog closes, so the user moves
                        // straight from one to the other.
                        createPopupSaibaMais();
                        dialog.dismiss();
                    }
                });
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        };


        // false is passed as the third argument, the same as for the info popup.
        DialogInflate.execute(compraActivity, R.layout.layout_popup_anonimo, false, setAuth).show();

    }

    /**
     * Popup that shows a fixed web page in a WebView with a button that closes it.
     */
    private void createPopupSaibaMais() {
        DialogInflate.Inflate setAuth = new DialogInflate.Inflate() {
            @Override
            public void onCreate(View view, AlertDialog dialog) {
                final WebView webView = (WebView) view.findViewById(R.id.saiba_mais_id);
                final Button button = (Button) view.findViewById(R.id.bt_ok);

                webView.loadUrl("https://www.sptrans.com.br/saldo-maximo/");
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        };
        DialogInflate.execute(compraActivity, R.layout.popup_saiba_mais, false, setAuth).show();
    }

    /**
     * Binds the layout views and wires their listeners; it reads the static mCompraVO and
     * CompraViewHolder, so both must be ready before it is built.
     */
    private class ViewHolder {

        AppCompatTextView mBtnSair;
        AppCompatTextView mTextHeader;
        ConstraintLayout cValorMinMax;
        ConstraintLayout cMensagemAnonimo;

        // Valor min e maximo
        TextView tvValMin, tvValMax;
        /**
         * Currency input holding the amount being bought; its text is unmasked into digits
         * wherever the amount is read.
         */
        CurrencyEditText tvValor;
        ImageView ivEditar;

        // Opcoes de valores para compra
        ConstraintLayout clValor1;
        TextView tvCifraRecarga1, tvValorRecarga1;
        ConstraintLayout clValor2;
        TextView tvCifraRecarga2, tvValorRecarga2;
        ConstraintLayout clValor3;
        TextView tvCifraRecarga3, tvValorRecarga3;

        /**
         * Inflated views are looked up once here; the tile views stay null if the constructor
         * returns early below.
         */
        ViewHolder(View mView) {
            mBtnSair = mView.findViewById(R.id.btn_default_sair_id);
            mTextHeader = mView.findViewById(R.id.text_header_default_id);
            cMensagemAnonimo = mView.findViewById(R.id.constraintMensagemAnonimo);
            cMensagemAnonimo.setVisibility(View.GONE);
            cValorMinMax = mView.findViewById(R.id.id_container);
            // The order fee is parsed from the host activity's fee view, so that view must already
            // show a numeric value or the constructor throws.
            int vlrTaxa = Integer.parseInt(RecargaUtils.unmaskNumber(CompraViewHolder.tvValorTaxaPedido.getText().toString().trim()));

            // Recebendo view para calculos com minimo/maximo e valor digitado
            Locale ptBr = new Locale("pt", "BR");
            // Changes the default locale for the whole process, not just this field.
            Locale.setDefault(ptBr); // Deixa o CurrencyEditText no padrao da nossa regiao

            tvValMin = mView.findViewById(R.id.tv_val_min);
            tvValMax = mView.findViewById(R.id.tv_val_max);

            try {

                Integer vlrMin = Integer.parseInt(mCompraVO.regraValidacaoMin());
                Integer vlrMax = Integer.parseInt(mCompraVO.regraValidacaoMax());

                // Max not above min means no amount can pass validation, so the explanatory dialog
                // is shown right away; the labels are still filled in.
                if (vlrMax <= vlrMin) {
                    validarValorMinMaiorMax();
                }
                tvValMin.setText(RecargaUtils.maskValores(vlrMin, true));
                tvValMax.setText(RecargaUtils.maskValores(vlrMax, true));
            } catch (Exception e) {
                RecargaLog.logging(TAG, e.getMessage(), e);
            }

            tvValor = mView.findViewById(R.id.tv_valor);
            tvValor.setLocale(ptBr);
            tvValor.setDefaultLocale(ptBr);
            // On losing focus the typed value is saved as the order value, and the fee is set from
            // the host view only if CompraVO still has none.
            tvValor.setOnFocusChangeListener((v, hasFocus) -> {

                if (!hasFocus) {
                    if (mCompraVO.getValorTaxa() == 0) {
                        mCompraVO.setValorTaxa(vlrTaxa);
                    }
                    try {
                        // A rejected value is only logged here; the continue button validates
                        // again and shows the dialog.
                        mCompraVO.setValorPedido(RecargaUtils.unmaskNumber(tvValor.getText().toString()), true);
                    } catch (RecargaException e) {
                        RecargaLog.logging(TAG, e.getMessage(), e);
                    }
                }
            });

            // The text watcher has empty callbacks, so typing does nothing until focus leaves the
            // field.
            tvValor.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            ivEditar = mView.findViewById(R.id.iv_editar);
            // The edit icon focuses the field and toggles the soft keyboard.
            ivEditar.setOnClickListener(view -> {
                tvValor.requestFocus();
                openKeyBoard();
            });

            // Without the host activity's fee, value and total views the suggestion tiles are not
            // wired, so their fields stay null.
            if (CompraViewHolder.tvValorTaxaPedido == null || CompraViewHolder.tvValorPedido == null ||
                    CompraViewHolder.tvValorTotalPedido == null) {
                return;
            }

            clValor1 = mView.findViewById(R.id.cl_valor1);
            tvCifraRecarga1 = mView.findViewById(R.id.tv_cifra_valor_recarga_1);
            tvValorRecarga1 = mView.findViewById(R.id.tv_valor_recarga_1);
            // Tapping a tile highlights it, stores its amount as the order value and copies it
            // into the editable field.
            tvValorRecarga1.setOnClickListener(view -> {
                changeColorCL(1);
                try {
                    mCompraVO.setValorPedido(RecargaUtils.unmaskNumber(tvValorRecarga1.getText().toString()), false);
                    // The tile text has no decimals, so its unmasked number is multiplied by 100
                    // before formatting; a tile unmasked to 50 becomes 5000 for maskValores.
                    Integer vlrValorRecarga1 = (Integer.parseInt(RecargaUtils.unmaskNumber(tvValorRecarga1.getText().toString())) * 100);
                    mViewHolder.tvValor.setText(RecargaUtils.maskValores(vlrValorRecarga1,true));
                } catch (RecargaException e) {
                    dialogException(null, getString(R.string.msg_falha_carregar_valores),
                            getString(R.string.bt_ok_entendi), false, getActivity());
                }
            });

            clValor2 = mView.findViewById(R.id.cl_valor2);
            tvCifraRecarga2 = mView.findViewById(R.id.tv_cifra_valor_recarga_2);
            tvValorRecarga2 = mView.findViewById(R.id.tv_valor_recarga_2);
            tvValorRecarga2.setOnClickListener(view -> {
                changeColorCL(2);
                try {
                    mCompraVO.setValorPedido(RecargaUtils.unmaskNumber(tvValorRecarga2.getText().toString()), false);
                    Integer vlrValorRecarga2 = (Integer.parseInt(RecargaUtils.unmaskNumber(tvValorRecarga2.getText().toString())) * 100);
                    mViewHolder.tvValor.setText(RecargaUtils.maskValores(vlrValorRecarga2, true));
                } catch (RecargaException e) {
                    dialogException(null, getString(R.string.msg_falha_carregar_valores),
                            getString(R.string.bt_ok_entendi), false, getActivity());
                }
            });

            clValor3 = mView.findViewById(R.id.cl_valor3);
            tvCifraRecarga3 = mView.findViewById(R.id.tv_cifra_valor_recarga_3);
            tvValorRecarga3 = mView.findViewById(R.id.tv_valor_recarga_3);
            tvValorRecarga3.setOnClickListener(view -> {
                changeColorCL(3);
                try {
                    mCompraVO.setValorPedido(RecargaUtils.unmaskNumber(tvValorRecarga3.getText().toString()), false);
                    Integer vlrValorRecarga3 = (Integer.parseInt(RecargaUtils.unmaskNumber(tvValorRecarga3.getText().toString())) * 100);
                    mViewHolder.tvValor.setText(RecargaUtils.maskValores(vlrValorRecarga3, true));
                } catch (RecargaException e) {
                    dialogException(null, getString(R.string.msg_falha_carregar_valores),
                            getString(R.string.bt_ok_entendi), false, getActivity());
                }
            });

        }

        /**
         * Sends the given map under the fixed event name VALOR_MAX through ModeloPadraoEvento.
         */
        void eventoOnCreate(BaseApplication mBaseApplication, Activity mBaseActivity, HashMap<String, String> mStringHashMap) {
            ModeloPadraoEvento.execute(mBaseApplication, mBaseActivity, "VALOR_MAX", mStringHashMap);
        }

        /**
         * Wraps one key/value pair in a new map for the event call.
         */
        HashMap<String, String> hasFirebase(String key, String msg) {
            HashMap<String, String> mStringHashMap = new HashMap<>();
            mStringHashMap.put(key, msg);
            return mStringHashMap;
        }
    }

    /**
     * Uses the application context to get the input method service.
     */
    public void openKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mBaseApplication.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput hides the keyboard if it is already showing, so a second tap on the edit
        // icon can close it.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
