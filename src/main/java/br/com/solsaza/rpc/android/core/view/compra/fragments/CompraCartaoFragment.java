/*
 * Collects the credit card number, holder name and expiry for the purchase flow. onCreateView puts
 * the shared CompraVO into a static field, builds the holder, reconfigures the activity-wide
 * CompraViewHolder widgets, adds input masks and sends screen and field events. While the number
 * is typed, a watcher finds the card brand from its first six digits. It then updates the card
 * images and the payment method id inside CompraVO. A short or long press on continue checks the
 * form, stores a DadosPortadorLVDTO in CompraVO and opens the CVV screen. The form is cleared on
 * create and on resume only while no card is selected.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.iteractor.service.CartaoCreditoService;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;
import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

public class CompraCartaoFragment extends Fragment {

    private final String TAG = getClass().getSimpleName();

    private ViewHolder mViewHolder;

    /**
     * Static, so it is shared by all instances and reassigned on every onCreateView.
     */
    private static BaseApplication mBaseApplication;
    private CartaoCreditoService mCartaoCreditoService;

    /**
     * The static nested ViewHolder has no reference to the fragment and reaches the purchase data
     * through this field. It must be set before any text change on the number field.
     */
    public static CompraVO mCompraVO;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_compra_cartao, viewGroup,false);

        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        mCompraVO = mBaseApplication.getCompraVO();

        // The service is passed to the holder, which uses it to look up a brand from a card
        // prefix.
        mCartaoCreditoService = new CartaoCreditoService(mBaseApplication);

        mViewHolder = new ViewHolder(view, mCartaoCreditoService, getActivity().getBaseContext());

        CompraCartaoFragment.mCompraVO.getSelectedFormaPagamento();

        // This runs after the holder exists. Clearing the number field fires the brand watcher,
        // which sets the generic images and payment id 10 on the selected payment method.
        limpaDadosCartao();
        tratarCompraViewHolder();

        // Each N takes one character and the dots are inserted by the mask, so 4111111111111111
        // shows as 4111.1111.1111.1111.
        SimpleMaskFormatter maskNumero = new SimpleMaskFormatter("NNNN.NNNN.NNNN.NNNN");
        MaskTextWatcher numeroWatcher = new MaskTextWatcher(mViewHolder.txtNumeroCartao, maskNumero);

        SimpleMaskFormatter maskValidade  = new SimpleMaskFormatter("NN/NN");
        MaskTextWatcher validadeWatcher = new MaskTextWatcher(mViewHolder.txtValidade, maskValidade);

        // The brand watcher was added in the holder constructor, so it is called before this mask
        // watcher on each change.
        mViewHolder.txtValidade.addTextChangedListener(validadeWatcher);
        mViewHolder.txtNumeroCartao.addTextChangedListener(numeroWatcher);

        mViewHolder.eventoCampos(mBaseApplication, getActivity());

        // Records that the screen opened, with no attributes.
        mViewHolder.eventoOnCreate(mBaseApplication, getActivity(), "DADOS_CARTAO", null);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs right after onCreateView. Later it clears the form again
        // unless a card is already in CompraVO.
        limpaDadosCartao();
    }

    private void tratarCompraViewHolder() {
        // CompraViewHolder fields are static and shared by the flow's screens. setOnClickListener
        // replaces any earlier listener, so this screen takes over continue and back.
        CompraViewHolder.tvTituloCompra.setText(getString(R.string.tela_compra_pagamento));

        CompraViewHolder.btContinuar.setVisibility(View.VISIBLE);
        CompraViewHolder.btContinuar.setOnClickListener(view -> validarCartao());
        // Returning true consumes the long press, so the short click handler does not also run.
        CompraViewHolder.btContinuar.setOnLongClickListener(view -> {
            eventoContinuarLong();
            return true;
        });

        CompraViewHolder.btComoValidar.setVisibility(View.GONE);

        CompraViewHolder.btVoltar.setVisibility(View.VISIBLE);
        CompraViewHolder.btVoltar.setOnClickListener(v -> voltar());
    }

    private void voltar() {
        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
    }

    /**
     * Nothing happens when the form check fails. Otherwise the card goes into CompraVO before the
     * CVV screen loads, and the typing event is sent after navigation is requested.
     */
    private void validarCartao() {
        if (mViewHolder.validaFormPreenchido(getActivity())) {
            DadosPortadorLVDTO dto = new DadosPortadorLVDTO();
            String ndcartao = mViewHolder.txtNumeroCartao.getText().toString().trim();
            // Dots from the mask are removed, so 4111.1111.1111.1111 becomes 4111111111111111.
            dto.setNumeroCartao(ndcartao.replace(".",""));
            dto.nome = mViewHolder.txtNome.getText().toString().trim();
            // The two-digit year is widened: 08/27 becomes 08/2027.
            dto.validade = mViewHolder.txtValidade.getText().toString().replace("/","/20");
            if (mViewHolder.swSalvarCartao.isChecked()){
                dto.salvaCartao = "S";
            } else {
                dto.salvaCartao = "N";
            }
            mCompraVO.setSelectedCartao(dto);
            CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_CARTAO_CVV);

            HashMap<String, String> tempoDigCampos = getTempoDigCampos();
            // Marks the event as coming from a short click. eventoContinuarLong sends YES instead.
            tempoDigCampos.put("LONGCLICK", "NO");
            mViewHolder.eventoOnCreate(mBaseApplication, getActivity(), "DADOS_CARTAO_BT", tempoDigCampos);
        }
    }

    /**
     * Does the same as validarCartao, but the event carries LONGCLICK set to YES.
     */
    private void eventoContinuarLong() {

        if (mViewHolder.validaFormPreenchido(getActivity())) {
            DadosPortadorLVDTO dto = new DadosPortadorLVDTO();
            String ndcartao = mViewHolder.txtNumeroCartao.getText().toString().trim();
            dto.setNumeroCartao(ndcartao.replace(".",""));
            dto.nome = mViewHolder.txtNome.getText().toString().trim();
            dto.validade = mViewHolder.txtValidade.getText().toString().replace("/","/20");
            if (mViewHolder.swSalvarCartao.isChecked()){
                dto.salvaCartao = "S";
            } else {
                dto.salvaCartao = "N";
            }
            mCompraVO.setSelectedCartao(dto);
            CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_CARTAO_CVV);

            HashMap<String, String> tempoDigCampos = getTempoDigCampos();
            tempoDigCampos.put("LONGCLICK", "YES");
            mViewHolder.eventoOnCreate(mBaseApplication, getActivity(), "DADOS_CARTAO_BT", tempoDigCampos);
        }

    }

    private void limpaDadosCartao() {

        // A card already stored in CompraVO keeps the form as typed. Only with no selection is the
        // form emptied.
        if (mCompraVO.getSelectedCartao() != null) {
            return;
        }

        limpaFormCartao();

    }

    /**
     * Static nested class, so it can only reach the purchase data through
     * CompraCartaoFragment.mCompraVO.
     */
    private static class ViewHolder {
        CustomEditText txtNumeroCartao;
        CustomEditText txtValidade;
        CustomEditText txtNome;

        ImageView imgCartao;

        SwitchCompat swSalvarCartao;

        AppCompatTextView mTextView;

        ViewHolder(View view, CartaoCreditoService cartaoService, Context context) {

            mTextView = view.findViewById(R.id.tv_lbl_titulo_cartao);
            imgCartao = view.findViewById(R.id.iv_codigo);

            txtNumeroCartao = view.findViewById(R.id.tv_numero_cartao);
            // Number lookup on every keystroke: this watcher switches the brand images as digits
            // are entered.
            txtNumeroCartao.addTextChangedListener(getWatcher(cartaoService));
            txtNome = view.findViewById(R.id.tv_nome_cartao);
            txtValidade = view.findViewById(R.id.tv_validade_cartao);

            swSalvarCartao = view.findViewById(R.id.sw_salvar_cartao);

            // Focus moves from number to name to expiry. The done action on expiry hides the
            // keyboard.
            txtNumeroCartao.nextFocus(v -> { txtNome.requestFocus();});
            txtNome.nextFocus(v -> { txtValidade.requestFocus();});
            txtValidade.getObserverActionDone(v -> { Hidekeyboard.execute(context, txtValidade);});

        }

        boolean validaFormPreenchido(Activity activity){

            // When a field or its text is missing, the method returns false without showing an
            // error.
            if(txtNumeroCartao == null || txtNumeroCartao.getText() == null){
                return false;
            }

            if(txtNome == null || txtNome.getText() == null){
                return false;
            }

            if(txtValidade == null || txtValidade.getText() == null){
                return false;
            }

            String numCartao = txtNumeroCartao.getText().toString().trim();
            String nomeCartao = txtNome.getText().toString().trim();
            String validadeCartao = txtValidade.getText().toString().trim();

            // Only emptiness is checked, in the order number, name, expiry. The first empty field
            // gets the error and focus, and the later fields are not examined.
            if(StringUtils.isEmpty(numCartao)){
                txtNumeroCartao.setError("Qual o número do cartão?");
                txtNumeroCartao.requestFocus();
                return false;
            }

            if(StringUtils.isEmpty(nomeCartao)){
                txtNome.setError("Qual o nome do cartão?");
                txtNome.requestFocus();
                return false;
            }

            if(StringUtils.isEmpty(validadeCartao)){
                txtValidade.setError("Qual a validade do cartão?");
                txtValidade.requestFocus();
                return false;
            }

            return true;

        }

        private TextWatcher getWatcher(CartaoCreditoService cartaoService) {
            return new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The text arrives masked, so dots are stripped before counting. For 5555.55
                    // the count is 6 and the prefix is 555555.
                    CharSequence nCartao = s.toString().replace(".","");
                    if (nCartao.length() >= 6) {
                        String prefixCartao = nCartao.subSequence(0, 6).toString();
                        // The first six characters must be digits, or Integer.parseInt throws
                        // NumberFormatException.
                        CartaoCreditoService.BandeiraCartao cartao = cartaoService.getBandeiraByNumeroCartao(Integer.parseInt(prefixCartao));
                        imgCartao.setImageResource(cartao.getIdImagem());
                        // Also changes the activity-wide payment logo, which is shared with other
                        // screens.
                        CompraViewHolder.ivLogoFormaPagamento.setImageResource(cartao.getIcoBandeira());
                        verificaTipoCartaoCredito(cartao);
                    } else {
                        // With fewer than six digits, including an empty field, the generic images
                        // are shown. GENERICO falls to the default branch of
                        // verificaTipoCartaoCredito, giving id 10.
                        imgCartao.setImageResource(CartaoCreditoService.BandeiraCartao.GENERICO.getIdImagem());
                        CompraViewHolder.ivLogoFormaPagamento.setImageResource(CartaoCreditoService.BandeiraCartao.GENERICO.getIcoBandeira());
                        verificaTipoCartaoCredito(CartaoCreditoService.BandeiraCartao.GENERICO);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }

        /**
         * Sends an event through ModeloPadraoEvento, with the attribute map as given, which may be
         * null.
         */
        void eventoOnCreate(BaseApplication baseApplication, Activity activity, String nmEvento, HashMap<String, String> atributos) {
            ModeloPadraoEvento.execute(baseApplication, activity, nmEvento, atributos);
        }

        void eventoCampos(BaseApplication baseApplication, Activity activity) {
            // Each field sends its own event when it loses focus, carrying that field's final
            // typing time.
            txtNumeroCartao.getCustomOnFocusChange(hasFocus -> {
                if (!hasFocus) {
                    HashMap<String, String> atributos = hashFirebase("DIG_NUMERO", txtNumeroCartao.getTempoDigFinal());
                    ModeloPadraoEvento.execute(baseApplication, activity,"CARTAO_INPUT_NUMERO", atributos);
                }
            });
            txtNome.getCustomOnFocusChange(hasFocus -> {
                if (!hasFocus) {
                    HashMap<String, String> atributos = hashFirebase("DIG_NOME", txtNome.getTempoDigFinal());
                    ModeloPadraoEvento.execute(baseApplication, activity,"CARTAO_INPUT_NOME", atributos);
                }
            });
            txtValidade.getCustomOnFocusChange(hasFocus -> {
                if (!hasFocus) {
                    HashMap<String, String> atributos = hashFirebase("DIG_VALIDADE", txtValidade.getTempoDigFinal());
                    ModeloPadraoEvento.execute(baseApplication, activity,"CARTAO_INPUT_VALIDADE", atributos);
                }
            });
        }

        /**
         * Builds a map holding a single key and value.
         */
        private HashMap<String, String> hashFirebase(String key, String value) {
            HashMap<String, String> atributos = new HashMap<>();
            atributos.put(key, value);
            return atributos;
        }

        /**
         * Writes the payment method id into the selected payment method of CompraVO: MASTERCARD 9,
         * VISA 10, ELO 12, and 10 for every other brand. That selected payment method must not be
         * null.
         */
        public void verificaTipoCartaoCredito(CartaoCreditoService.BandeiraCartao bandeiraCartao) {

            switch (bandeiraCartao) {
                case MASTERCARD:
                    CompraCartaoFragment.mCompraVO.getSelectedFormaPagamento().setIdFormaPagamento(9);
                    break;
                case VISA:
                    CompraCartaoFragment.mCompraVO.getSelectedFormaPagamento().setIdFormaPagamento(10);
                    break;
                case ELO:
                    CompraCartaoFragment.mCompraVO.getSelectedFormaPagamento().setIdFormaPagamento(12);
                    break;
                default:
                    CompraCartaoFragment.mCompraVO.getSelectedFormaPagamento().setIdFormaPagamento(10);
                    break;
            }
        }

        class DadosCartao {

            String numeroCartao;
            String nomeCartao;
            String dataValidade;

        }
    }

    /**
     * Uses the same keys as the focus-loss events, so both kinds of event report typing times the
     * same way.
     */
    private HashMap<String, String> getTempoDigCampos() {
        HashMap<String, String> atributos = new HashMap<>();
        atributos.put("DIG_NUMERO", mViewHolder.txtNumeroCartao.getTempoDigFinal());
        atributos.put("DIG_NOME", mViewHolder.txtNome.getTempoDigFinal());
        atributos.put("DIG_VALIDADE", mViewHolder.txtValidade.getTempoDigFinal());
        return atributos;
    }

    /**
     * Each field is emptied only when the holder and the field exist. Emptying the number triggers
     * the brand watcher, which resets to the generic brand.
     */
    private void limpaFormCartao() {
        if (mViewHolder != null && mViewHolder.txtNome != null && StringUtils.isNotEmpty(mViewHolder.txtNome.toString())) {
            mViewHolder.txtNome.setText("");
        }

        if (mViewHolder != null && mViewHolder.txtValidade != null && StringUtils.isNotEmpty(mViewHolder.txtValidade.toString())) {
            mViewHolder.txtValidade.setText("");
        }

        if (mViewHolder != null && mViewHolder.txtNumeroCartao != null && StringUtils.isNotEmpty(mViewHolder.txtNumeroCartao.toString())) {
            mViewHolder.txtNumeroCartao.setText("");
        }
    }


}
