/*
 * Shows the purchase step where the user types the card security code, reading the shared purchase
 * data from the application and driving the shared purchase screen controls in CompraViewHolder.
 * onCreateView must set mCompraVO before building CartaoCvvHelper, whose constructor reads the
 * selected payment method, and must build the helper before limpaDadosCartao and
 * tratarCompraViewHolder, which read its tvCvv field. A click or long click on continue copies the
 * trimmed code into the selected card and opens ProcessaCompraActivity, logging which gesture was
 * used; an empty field shows an error instead. Back restores the continue label and loads the card
 * screen.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.cvv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;
import br.com.solsaza.rpc.android.core.view.resumo.transferencia.StatusPedidoTransferenciaActivity;
import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

public class CompraCartaoCvvFragment extends BaseFragment {

    /**
     * Cast from the activity's application context in onCreateView; it is the source of mCompraVO
     * and is passed to every analytics call.
     */
    private BaseApplication mBaseApplication;

    /*
     * ViewHolder desse fragment
     */
    private CartaoCvvHelper mCartaoCvvHelper;

    /*
     * Classe que mantem todos os dados para a compra
     */
    public CompraVO mCompraVO;

    /**
     * Inflates the layout, then configures the views in a fixed order because each step reads
     * fields set by the step before it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_compra_cartao_cvv, container, false);

        // The application object holds the CompraVO shared by all purchase screens, so edits made
        // here are seen by the next screen.
        this.mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        mCompraVO = mBaseApplication.getCompraVO();


        mCartaoCvvHelper = new CartaoCvvHelper(mRootView);

        // The continue button is relabelled as the buy action here; the back handler sets it back
        // to the continue label before leaving.
        CompraViewHolder.includeResumoCompra.setVisibility(View.VISIBLE);
        if (CompraViewHolder.btContinuar != null)
            CompraViewHolder.btContinuar.setText(getString(R.string.bt_comprar));

        // Only clears the field when the selected card has no stored code; a card with a code
        // keeps the field as inflated.
        limpaDadosCartao();

        tratarCompraViewHolder();

        mCartaoCvvHelper.eventoCampo();

        // Logs that the screen was opened, with no extra data.
        mCartaoCvvHelper.eventoFirebase("COD_SEGURANCA_CARD");

        return mRootView;
    }

    /*
     * Responsavel por limpar o campo código de segurança do cartão.
     */
    private void limpaDadosCartao() {
        // Nothing happens when no card is selected, so the getSelectedCartao null check must stay
        // first.
        if (mCompraVO.getSelectedCartao() != null && StringUtils.isEmpty(mCompraVO.getSelectedCartao().codigoSeguranca)) {
            mCartaoCvvHelper.tvCvv.setText("");
        }
    }

    private void tratarCompraViewHolder() {
        CompraViewHolder.tvTituloCompra.setText(getString(R.string.tela_compra_pagamento));

        CompraViewHolder.btContinuar.setVisibility(View.VISIBLE);
        // A normal click and a long click run the same steps and differ only in the flag sent to
        // eventoFireBase.
        CompraViewHolder.btContinuar.setOnClickListener(v -> {
            DadosPortadorLVDTO selectedCartao = mCompraVO.getSelectedCartao();
            // The text is trimmed before the emptiness check, so a code of only spaces counts as
            // empty and takes the error branch.
            if (!StringUtils.isEmpty(mCartaoCvvHelper.tvCvv.getText().toString().trim())
                    && mCartaoCvvHelper.tvCvv.getText() != null) {
                // The selected card object is changed in place and then set back on the shared
                // CompraVO, which the processing screen reads next.
                selectedCartao.codigoSeguranca = mCartaoCvvHelper.tvCvv.getText().toString().trim();
                mCompraVO.setSelectedCartao(selectedCartao);
                mCartaoCvvHelper.tvCvv.clearFocus();
                openActivity(getActivity(), ProcessaCompraActivity.class, true, null);
                // "NO" records that the purchase was started with a normal click.
                eventoFireBase("NO");
            } else {
                mCartaoCvvHelper.tvCvv.setError("Qual é o cvv do cartão?");
                mCartaoCvvHelper.tvCvv.requestFocus();
            }
        });

        CompraViewHolder.btComoValidar.setVisibility(View.GONE);

        CompraViewHolder.btVoltar.setVisibility(View.VISIBLE);
        // Returns to the card selection screen through the activity's static loadFragment,
        // resetting the button label this fragment changed.
        CompraViewHolder.btVoltar.setOnClickListener(v -> {
            CompraViewHolder.btContinuar.setText(getString(R.string.continuar));
            CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_CARTAO);
        });

        // Returning true consumes the long press, so the normal click handler does not also run
        // and start the purchase twice.
        CompraViewHolder.btContinuar.setOnLongClickListener(v -> {
            DadosPortadorLVDTO selectedCartao = mCompraVO.getSelectedCartao();
            if (!StringUtils.isEmpty(mCartaoCvvHelper.tvCvv.getText().toString().trim())
                    && mCartaoCvvHelper.tvCvv.getText() != null) {
                selectedCartao.codigoSeguranca = mCartaoCvvHelper.tvCvv.getText().toString().trim();
                mCompraVO.setSelectedCartao(selectedCartao);
                mCartaoCvvHelper.tvCvv.clearFocus();
                openActivity(getActivity(), ProcessaCompraActivity.class, true, null);
                eventoFireBase("YES");
            } else {
                mCartaoCvvHelper.tvCvv.setError("Qual é o cvv do cartão?");
                mCartaoCvvHelper.tvCvv.requestFocus();
            }
            return true;
        });
    }


    /**
     * Opens StatusPedidoTransferenciaActivity from the given activity and finishes that activity,
     * so back navigation does not return to it.
     */
    public void load(StatusPedidoEnum mStatusPedido, Activity item) {
        startActivity(new Intent(item, StatusPedidoTransferenciaActivity.class));
        item.finish();
    }

    /*
     * responsavel por montar e disparar o evento para o firebase
     */
    public void eventoFireBase(String longClick) {
        // The event carries the gesture flag and the typing time value that the custom field
        // reports through getTempoDigFinal.
        HashMap<String, String> dados = new HashMap<>();
        dados.put("LONGCLICK", longClick);
        dados.put("INPUT_COD_SEGURANCA", mCartaoCvvHelper.tvCvv.getTempoDigFinal());
        ModeloPadraoEvento.execute(mBaseApplication, getActivity(), "COD_SEGURANCA_CARD_BT", dados);
    }

    /**
     * Holds the three views of the inflated layout; it is an inner class so it can read mCompraVO
     * and the fragment's strings.
     */
    private class CartaoCvvHelper {

        TextView tvTitulo;
        CustomEditText tvCvv;
        TextView tvMsgInfo;

        CartaoCvvHelper(View parent) {
            tvTitulo = parent.findViewById(R.id.tv_lbl_titulo_codigo_seguranca);
            tvCvv = parent.findViewById(R.id.tv_codigo_seguranca);
            tvMsgInfo = parent.findViewById(R.id.tv_cvv_lbl_info);
            // The info text is the payment method's popup message followed by the service contact
            // string, parsed as HTML, so either part can carry markup.
            tvMsgInfo.setText(Html.fromHtml(
                    mCompraVO.getSelectedFormaPagamento().getMsgPopup()
                            + getString(R.string.txt_atendimento)));
        }

        void eventoCampo() {
            // Each time the field loses focus, the typing time is logged under the
            // DIG_COD_SEGURANCA key, so one visit to the screen can log it several times.
            tvCvv.getCustomOnFocusChange(hasFocus -> {
                if (!hasFocus) {
                    eventoFirebase("INPUT_COD_SEGURANCA", hashFirebase("DIG_COD_SEGURANCA", tvCvv.getTempoDigFinal()));
                }
            });
        }

        void eventoFirebase(String eventName) {
            ModeloPadraoEvento.execute(mBaseApplication, getActivity(), eventName, null);
        }

        void eventoFirebase(String eventName, HashMap<String, String> dados) {
            ModeloPadraoEvento.execute(mBaseApplication, getActivity(), eventName, dados);
        }

        /**
         * Wraps one key and value in a new map for the event call.
         */
        private HashMap<String, String> hashFirebase(String campo, String valor) {
            HashMap<String, String> dados = new HashMap<>();
            dados.put(campo, valor);
            return dados;
        }
    }
}
