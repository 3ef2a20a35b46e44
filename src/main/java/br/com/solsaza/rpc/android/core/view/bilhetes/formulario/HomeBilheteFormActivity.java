/*
 * Runs a two-step form for registering a transport card: the first panel takes the card number,
 * masked and validated by application type, and the second takes a nickname. Both steps write into
 * one EntityCartao owned by the ViewHolder, which handlerSalvar passes to the presenter. The
 * presenter answers through sucessoCadastro, falhaCadastrarCartao or cartaoJaEstaCadastrado, each
 * of which shows a dialog. onResume requires a card background extra in the launching intent and
 * uses it to show the card image and its text. The continue and save handlers check connectivity
 * before they act.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoCartaoTransporteEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.iteractor.service.ValidadorCartao;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.bilhetes.GridBilheteActivity;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;

import java.util.HashMap;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class HomeBilheteFormActivity extends BaseActivity implements HomeBilheteContrato.View {

    private final String TAG = HomeBilheteFormActivity.class.getSimpleName();

    /**
     * Holds every view reference and the card being built; it is created once in onCreate, after
     * setContentView.
     */
    private ViewHolder mViewHolder;

    private HomeBilheteContrato.Presenter mPresenterImpl;

    /**
     * Set by sucessoCadastro and kept in a field so the dialog's click listener can start it
     * later.
     */
    private Intent mIntentProximaActivity = null;

    private BaseApplication mBaseApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilhete_cadastro_form);
        // Must come after setContentView, because the ViewHolder constructor looks up views by id
        // and registers callbacks on them.
        mViewHolder = new ViewHolder(this);
        mBaseApplication = (BaseApplication) this.getApplicationContext();
        mPresenterImpl = new HomeBilhetePresenter(this, mBaseApplication);

        SimpleMaskFormatter simpleMaskFormatter = null;
        // Recife and Maceió get a fixed pattern of 13 digits split by two dots and a hyphen; every
        // other application type gets one long run of digits with no separators.
        if (mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.RECIFE
                || mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.MACEIO) {
            simpleMaskFormatter = new SimpleMaskFormatter("NN.NN.NNNNNNNN-N");
        } else {
            simpleMaskFormatter = new SimpleMaskFormatter("NNNNNNNNNNNNNNNNNNNNNNNNNNNNNN");
        }

        MaskTextWatcher maskTextWatcher = new MaskTextWatcher(mViewHolder.mEditFieldNumeroCard, simpleMaskFormatter);
        mViewHolder.mEditFieldNumeroCard.addTextChangedListener(maskTextWatcher);

        // The header title is only set while the activity is still usable.
        if (RecargaUtils.isActivityValid(this)){
            String value = getString(R.string.titulo_bilhete);
            mViewHolder.mTextHeader.setText(value);
        }

        // Returns before any click listener is attached or any screen event is sent, so if there
        // is no connection at creation the buttons do nothing until the activity is created again.
        if (!IsNetworkAvailable.execute(this)) {
            //SEM INTERNET
            showSnackbarSemConexao(this, true);
            return;
        }

        //EVENTOS DE CLIQUES
        mViewHolder.mBtnVoltar.setOnClickListener(this::handlerVoltar);
        mViewHolder.mBtnContinuar.setOnClickListener(this::handlerContinuar);
        mViewHolder.mBtnFormApelidoContinuar.setOnClickListener(this::handlerSalvar);
        mViewHolder.mBtnFormApelidoVoltar.setOnClickListener(this::handlerFormApelidoVoltar);
        mViewHolder.mBtnSair.setOnClickListener(v -> openActivity(HomeBilheteFormActivity.this,
                HomeActivity.class,
                true,
                null));

        // EVENTOS DE GASA
        eventoOnCreateNumero();
        eventoOnCreateApelido();
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    // TEMPOS DE DIGITACAO
    // ---------------------------------------------------------------------------------------------------------------------------
    public HashMap<String, String> getTempoDigMapeado(HashMap<String, String> dadosMapeados) {
        dadosMapeados.put("DIG_NUM_BU", mViewHolder.mEditFieldNumeroCard.getTempoDigFinal());
        dadosMapeados.put("DIG_APELIDO", mViewHolder.mEditFieldApelido.getTempoDigFinal());
        return dadosMapeados;
    }
    //---------------------------------------------------------------------------------------------------------------------------
    private void handlerFormApelidoVoltar(View v) {
        mViewHolder.mConstraintLayApelido.setVisibility(View.GONE);
        mViewHolder.mConstLayBtnFormApelidoId.setVisibility(View.GONE);
        mViewHolder.mConstraintLayNumero.setVisibility(View.VISIBLE);
        mViewHolder.mConstLayBtnFormNumId.setVisibility(View.VISIBLE);
    }

    //---------------------------------------------------------------------------------------------------------------------------
    private void handlerContinuar(View v) {
        if (IsNetworkAvailable.execute(this)) {
            if (mViewHolder.verificaNumeroPreenchido(mAplicacaoVO)) {
                mViewHolder.mConstraintLayNumero.setVisibility(View.GONE);
                mViewHolder.mConstLayBtnFormNumId.setVisibility(View.GONE);
                mViewHolder.mConstraintLayApelido.setVisibility(View.VISIBLE);
                mViewHolder.mConstLayBtnFormApelidoId.setVisibility(View.VISIBLE);
            }
        } else {
            showSnackbarSemConexao(this, true);
        }
    }

    //---------------------------------------------------------------------------------------------------------------------------
    private void handlerSalvar(View view) {
        if (IsNetworkAvailable.execute(this)) {
            if (mViewHolder.validarApelido()) {
                mPresenterImpl.setDadosBilhete(this, mViewHolder.getDadosPreenchidos());
            } else {
                return;
            }
        } else {
            showSnackbarSemConexao(this, true);
        }
    }

    //---------------------------------------------------------------------------------------------------------------------------
    private void handlerVoltar(View v) {
        if (mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.BU)
            openActivity(this, GridBilheteActivity.class, true, null);
        else if (mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.RECIFE
                || mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.MACEIO)
            openActivity(this, HomeActivity.class, true, null);
    }

    //---------------------------------------------------------------------------------------------------------------------------
    private static class ViewHolder {

        /**
         * One instance for the whole form; validation methods write into it as each check passes.
         */
        private EntityCartao mEntityCartao = new EntityCartao();

        /**
         * header das activities
         */
        AppCompatTextView mBtnSair;
        AppCompatTextView mTextHeader;

        /**
         * fim header
         */
        AppCompatButton mBtnContinuar;
        AppCompatButton mBtnVoltar;
        CustomEditText mEditFieldNumeroCard;
        CustomEditText mEditFieldApelido;
        AppCompatImageView mImageViewCartao;
        AppCompatTextView mTextViewVerso;
        ConstraintLayout mConstraintLayApelido;
        ConstraintLayout mConstraintLayNumero;
        AppCompatButton mBtnFormApelidoContinuar;
        AppCompatButton mBtnFormApelidoVoltar;
        ConstraintLayout mConstLayBtnFormApelidoId;
        ConstraintLayout mConstLayBtnFormNumId;

        ViewHolder(HomeBilheteFormActivity activity) {
            mBtnSair = activity.findViewById(R.id.btn_default_sair_id);
            mTextHeader = activity.findViewById(R.id.text_header_default_id);
            mBtnContinuar = activity.findViewById(R.id.form_bu_btn_continuar_id);
            mBtnVoltar = activity.findViewById(R.id.form_bu_btn_voltar_id);
            mEditFieldNumeroCard = activity.findViewById(R.id.form_bu_edit_text_numero_id);
            mEditFieldApelido = activity.findViewById(R.id.edit_apelido_id);

            mImageViewCartao = activity.findViewById(R.id.image_view_form_editar_id);
            mTextViewVerso = activity.findViewById(R.id.form_bu_text_view_id);

            mConstraintLayApelido = activity.findViewById(R.id.constLayCadApelidoId);
            mConstraintLayNumero = activity.findViewById(R.id.constLayCadNumeroId);
            mBtnFormApelidoContinuar = activity.findViewById(R.id.form_apelido_btn_continuar_id);
            mBtnFormApelidoVoltar = activity.findViewById(R.id.form_apelido_btn_voltar_id);
            mConstLayBtnFormApelidoId = activity.findViewById(R.id.constLayBtnFormApelidoId);
            mConstLayBtnFormNumId = activity.findViewById(R.id.constLayBtnFormNumId);

            // Callback
            mEditFieldNumeroCard.getObserverActionDone(valor -> Hidekeyboard.execute(activity.getBaseContext(), mEditFieldNumeroCard));
            mEditFieldApelido.getObserverActionDone(valor -> Hidekeyboard.execute(activity.getBaseContext(), mEditFieldApelido));

            // Ajuste de alturas e margens no Android 16+ (API 36)
            if (Build.VERSION.SDK_INT >= 36) {
                ConstraintLayout header = activity.findViewById(R.id.constraintLayout73);
                ConstraintLayout.LayoutParams headerParams = (ConstraintLayout.LayoutParams) header.getLayoutParams();
                // Converts 30 dp to pixels, rounded: at density 2.75, 30 × 2.75 + 0.5 = 83.0, so
                // 83 px.
                int offset = (int) (30 * activity.getResources().getDisplayMetrics().density + 0.5f);
                headerParams.height = headerParams.height + offset;
                header.setLayoutParams(headerParams);

                ConstraintLayout headerCadastroCartao = activity.findViewById(R.id.header_cadastro_cartao);
                ConstraintLayout.LayoutParams headerCadParams = (ConstraintLayout.LayoutParams) headerCadastroCartao.getLayoutParams();
                headerCadParams.height = headerCadParams.height + offset;
                headerCadastroCartao.setLayoutParams(headerCadParams);

                ScrollView scrollViewCad = activity.findViewById(R.id.scroll_view_cad_cartao);
                ConstraintLayout.LayoutParams scrollParams = (ConstraintLayout.LayoutParams) scrollViewCad.getLayoutParams();
                scrollParams.topMargin = scrollParams.topMargin + offset;
                scrollViewCad.setLayoutParams(scrollParams);
            }
        }

        /**
         * Returns true when the number is acceptable for the application type and stores it in the
         * card. On any failure it sets an error on the field, moves focus there and returns false.
         * An empty or blank entry fails first for every type.
         */
        boolean verificaNumeroPreenchido(AplicacaoVO aplicacaoVO) {
            String field = mEditFieldNumeroCard.getText().toString().trim();
            // Removes only the dots from the trimmed text and keeps the hyphen, so a complete
            // Recife or Maceió entry such as 12.34.56789012-3 becomes 1234567890123- with 14
            // characters.
            String regexImplicito = field.replace(".", "");
            field = field == null ? "" : field;
            if (StringUtils.isEmpty(field)) {
                mEditFieldNumeroCard.setError("Qual é o número do cartão?");
                mEditFieldNumeroCard.requestFocus();
                return false;
            } else {
                // BU numbers must pass two checks: validaCartaoBU on the whole text, then
                // validaNumeroCartao, which may strip a prefix, validate again, and store the
                // number and type.
                if (aplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.BU) {
                    if (!ValidadorCartao.validaCartaoBU(field)) {
                        mEditFieldNumeroCard.setError("Preencha o número corretamente");
                        mEditFieldNumeroCard.requestFocus();
                        return false;
                    }
                    if (!validaNumeroCartao(field)) {
                        mEditFieldNumeroCard.setError("Preencha o número corretamente");
                        mEditFieldNumeroCard.requestFocus();
                        return false;
                    }
                } else if (aplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.RECIFE
                        || aplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.MACEIO) {
                    if (!ValidadorCartao.validaCartaoProData(field)) {
                        mEditFieldNumeroCard.setError("Preencha o número corretamente");
                        mEditFieldNumeroCard.requestFocus();
                        return false;
                    }
                    // Rejects entries shorter than 13 characters once the dots are removed, for
                    // example 12.34.5678901 (11 characters). An accepted number is stored in its
                    // masked form, with the dots, and type "0".
                    if (regexImplicito.length() < 13) {
                        mEditFieldNumeroCard.setError("Preencha o número corretamente");
                        mEditFieldNumeroCard.requestFocus();
                        return false;
                    } else {
                        mEntityCartao.setNumero(field);
                        mEntityCartao.setIdTipoCartao("0");
                    }
                }
            }
            return true;
        }

        /**
         * Length decides the path. Under 5 characters it fails. From 5 to 9 it is validated as
         * typed and stored with type "0". At 10 or more, a recognised two-digit prefix is removed
         * before validation, and obterTipoBilhete stores the result with its type.
         */
        boolean validaNumeroCartao(String field) {
            int length = field.length();
            if (length < 5) return false;
            if (length >= 5 && length <= 9) {
                if (ValidadorCartao.validaCartaoBU(field)) {
                    mEntityCartao.setNumero(field);
                    mEntityCartao.setIdTipoCartao("0");
                    return true;
                }
                return false;
            } else {
                // Only one prefix is removed. For example, 5252123456 becomes 52123456, which
                // keeps a 52 prefix for obterTipoBilhete to read.
                if (field.startsWith("52")
                        || field.startsWith("59")
                        || field.startsWith("71")
                        || field.startsWith("74")
                        || field.startsWith("75")
                        || field.startsWith("86")) {
                    field = field.substring(2, length);
                }

                // This validates the text after the prefix is removed, not the original text.
                if (ValidadorCartao.validaCartaoBU(field)) {
                    obterTipoBilhete(field);
                    return true;
                }
                return false;
            }
        }

        /**
         * Stores the number and picks its type from its start. Five two-digit prefixes give that
         * prefix as the type, 100 or 110 give those three digits, and anything else gives "0". Its
         * list has no 75, so a remaining number starting with 75 gets "0". For example, 1101234567
         * is stored with type "110".
         */
        private void obterTipoBilhete(String field) {
            if (field.startsWith("52")
                    || field.startsWith("59")
                    || field.startsWith("71")
                    || field.startsWith("74")
                    || field.startsWith("86")) {
                mEntityCartao.setNumero(field);
                mEntityCartao.setIdTipoCartao(field.substring(0, 2));
            } else {
                // Checked only after the two-digit prefixes, but no three-digit prefix here begins
                // with one of them, so the order does not change the outcome.
                if (field.startsWith("100") || field.startsWith("110")) {
                    mEntityCartao.setNumero(field);
                    mEntityCartao.setIdTipoCartao(field.substring(0, 3));
                } else {
                    mEntityCartao.setNumero(field);
                    mEntityCartao.setIdTipoCartao("0");
                }
            }
        }

        //-------------------------------------------------------------------------------------------------------
        boolean validarApelido() {
            // requireNonNull throws if the field returns no text, instead of failing later in
            // toString.
            String field = Objects.requireNonNull(mEditFieldApelido.getText()).toString().trim();
            field = field == null ? "" : field;
            if (TextUtils.isEmpty(field)) {
                mEditFieldApelido.setError("Preencha o campo");
                mEditFieldApelido.requestFocus();
                return false;
            }
            if (field.split(" ").length < 1) {
                mEditFieldApelido.setError("Insira apelido válido para continuar");
                mEditFieldApelido.requestFocus();
                return false;
            }
            // Only a non-empty, trimmed nickname reaches the card.
            mEntityCartao.setApelido(field);
            return true;
        }

        /**
         * Returns the same card instance, not a copy, so later validation changes what the
         * presenter holds.
         */
        EntityCartao getDadosPreenchidos() {
            return mEntityCartao;
        }
    }
    //---------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() == null) {
            onBackPressed();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            onBackPressed();
            return;
        }
        // Without the card background key there is nothing to show, so the screen leaves through
        // onBackPressed.
        if (!bundle.containsKey("br.com.solsaza.rpc.android.EXTRA_FUNDO_CARTAO")) {
            onBackPressed();
            return;
        }
        verificaTipoCartaoSelecionado(bundle);
    }

    @Override
    public void onBackPressed() {
        openActivity(this, HomeBilheteFormActivity.class, true, null);
    }

    //---------------------------------------------------------------------------------------------------------------------------
    private void verificaTipoCartaoSelecionado(Bundle bundle) {
        // getInt returns 0 when the value is not an int; onResume has already made sure the key
        // exists.
        TipoCartaoTransporteEnum cartao = TipoCartaoTransporteEnum.getById(bundle.getInt("br.com.solsaza.rpc.android.EXTRA_FUNDO_CARTAO"));
        setImageViewCartao(cartao.getIdImagem(), cartao.getMensagem());
    }

    //---------------------------------------------------------------------------------------------------------------------------
    private void setImageViewCartao(int idImagem, String msg) {
        mViewHolder.mImageViewCartao.setImageDrawable(ContextCompat.getDrawable(this, idImagem));
        mViewHolder.mTextViewVerso.setText(msg);
    }

    //---------------------------------------------------------------------------------------------------------------------------
    @Override
    public void sucessoCadastro(boolean temSaldo) {
        if (temSaldo)
            mIntentProximaActivity = new Intent(HomeBilheteFormActivity.this, CompraActivity.class);
        else
            mIntentProximaActivity = new Intent(HomeBilheteFormActivity.this, HomeActivity.class);
        // Skips the dialog when the activity can no longer show windows; any exception while
        // building or showing it is only logged.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertDialog = dialogDefaultBasic(
                        this,
                        br.com.solsaza.rpc.android.R.color.corApp,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        getString(br.com.solsaza.rpc.android.R.string.label_cadastrado_com_sucesso),
                        new OnClickSimpleDialog() {
                            @Override
                            public void onClickDialog(View v, DialogInterface alertDialog) {
                                // Finishing after startActivity removes the form from the back
                                // stack, so back does not return to a card that was already
                                // registered.
                                HomeBilheteFormActivity.this.startActivity(mIntentProximaActivity);
                                HomeBilheteFormActivity.this.finish();
                            }
                        });
                // The dialog is shown only if it is not already showing.
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    //---------------------------------------------------------------------------------------------------------------------------
    @Override
    public void falhaCadastrarCartao() {
        // Shows a fixed failure message with no click listener, so the dialog only closes and the
        // user stays on the nickname panel and can save again.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertDialog = dialogDefaultBasic(
                        this,
                        br.com.solsaza.rpc.android.R.color.corApp,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        "Falha ao tentar excluir. Tente novamente",
                        null
                );
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }
    }

    //---------------------------------------------------------------------------------------------------------------------------
    @Override
    public void cartaoJaEstaCadastrado(String msg) {
        // Shows the presenter's own message text with no click listener, leaving the form as it
        // was so the user can change the number.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertDialog = dialogDefaultBasic(
                        this,
                        br.com.solsaza.rpc.android.R.color.corApp,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        msg,
                        null
                );
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }
    }

    @Override
    public void showProgress(boolean show) {
        super.showProgress(show);
    }

    /**
     * Sends a fixed event name through ModeloPadraoEvento with no extra data; it is called once
     * from onCreate, and only when there is a connection.
     */
    void eventoOnCreateNumero() {
        ModeloPadraoEvento.execute(mBaseApplication, this, "SET_NU_BILHETE", null);
    }

    void eventoOnCreateApelido() {
        ModeloPadraoEvento.execute(mBaseApplication, this, "SET_AP_BILHETES", null);
    }
}
