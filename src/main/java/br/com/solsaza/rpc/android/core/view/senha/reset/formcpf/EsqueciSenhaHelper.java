/*
 * Finds and holds the views of the reset screen so the activity can read and change them through
 * package-private fields. The constructor binds every field and hides the keyboard when the CPF
 * field reports its done action. On SDK level 36 and up it also makes the top area taller.
 * verificaCamposPreenchido checks the CPF and caches its text, which getCpfPreenchido later
 * cleans, so the two must be called in that order. The two evento methods send the events for the
 * CPF step and the channel-choice step.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.cpf.ClearTextCpf;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;

import org.apache.commons.lang.StringUtils;

/**
 * Classe responsável por gerenciar as views utilizadas na classe
 * e deixar o código mais limpo.
 *
 */
public class EsqueciSenhaHelper {

    //Botões
    AppCompatButton mBtnNaoReconhecoEmailNumero;
    AppCompatButton mBtnBuscarCadastro;
    AppCompatButton mBtnRecuperarSenha;

    //CustomEditText
    CustomEditText mEditFieldCpf;
    /**
     * Filled only by verificaCamposPreenchido; null until the first check.
     */
    String mFieldCpf = null;

    //RadioButons
    RadioGroup mRadioSelectRecuperacao;
    AppCompatRadioButton mRadioBtnEmail;
    AppCompatRadioButton mRadioBtnSms;

    //ConstraintLayout
    ConstraintLayout mConstraintLayBtnRecuperarSenha;
    ConstraintLayout mConstraintLayBtnRadioGroup;
    ConstraintLayout mHeader;

    /**
     * mBtnSair is a text view used as the exit button; the activity sets its click listener and,
     * in flex mode, its background.
     */
    AppCompatTextView mTextHeader, mBtnSair;


    public EsqueciSenhaHelper(View view, final Activity activity) {
        this.mHeader = view.findViewById(R.id.constraintLayout73);
        this.mBtnNaoReconhecoEmailNumero = view.findViewById(R.id.btn_esqsenha_n_reconheco_id);
        this.mBtnRecuperarSenha = view.findViewById(R.id.btn_esqsenha_rec_senha_id);
        this.mEditFieldCpf = view.findViewById(R.id.edit_field_cpf_id);
        this.mRadioSelectRecuperacao = view.findViewById(R.id.rg_esqsenha_tipo_rec);
        this.mBtnBuscarCadastro = view.findViewById(R.id.btn_esqsenha_buscar_cad_id);
        this.mRadioBtnEmail = view.findViewById(R.id.rb_esqsenha_email);
        this.mRadioBtnSms = view.findViewById(R.id.rb_esqsenha_cel);
        this.mConstraintLayBtnRecuperarSenha = view.findViewById(R.id.contraintLayBtnRecuperarSenha);
        this.mConstraintLayBtnRadioGroup = view.findViewById(R.id.constraintLayout27);
        this.mTextHeader = view.findViewById(R.id.text_header_default_id);
        this.mBtnSair = view.findViewById(R.id.btn_default_sair_id);

        mEditFieldCpf.getObserverActionDone(actionId -> Hidekeyboard.execute(activity));

        // The same extra 30 dp goes to three places, the header height, the logo block height and
        // the scroll view's top margin, so the content shifts down with the taller top. The +0.5f
        // rounds to the nearest pixel: at density 2.625, 30 × 2.625 + 0.5 = 79.25, cast to 79 px.
        if(android.os.Build.VERSION.SDK_INT >= 36){
            // The casts require each of these views to sit in a ConstraintLayout parent.
            ConstraintLayout.LayoutParams statusBar = (ConstraintLayout.LayoutParams)mHeader.getLayoutParams();
            statusBar.height +=  (int) (30 * view.getResources().getDisplayMetrics().density + 0.5f);
            mHeader.setLayoutParams(statusBar);

            ConstraintLayout layoutLogo = view.findViewById(R.id.constraintLayout21);
            ConstraintLayout.LayoutParams lpLayoutLogo = (ConstraintLayout.LayoutParams)layoutLogo.getLayoutParams();
            lpLayoutLogo.height += (int) (30 * view.getResources().getDisplayMetrics().density + 0.5f);
            layoutLogo.setLayoutParams(lpLayoutLogo);

            ScrollView scrollView = view.findViewById(R.id.scroll_view_esqueci_senha);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
            lp.topMargin += (int) (30 * view.getResources().getDisplayMetrics().density + 0.5f);
            scrollView.setLayoutParams(lp);
        }

    }


    /**
     * Método responsável por exibir as mensagens de validação dos campos.
     *
     * @return validação do campo
     */
    boolean verificaCamposPreenchido(Activity activity){

        // Stores the trimmed text, mask characters included, so getCpfPreenchido works from the
        // last checked value.
        mFieldCpf =  this.mEditFieldCpf.getText().toString().trim();

        if (mFieldCpf == null) {
            mFieldCpf = "";
        }

        // Empty input gets the prompt error and focus before the CPF check runs.
        if (StringUtils.isEmpty(mFieldCpf)) {
            mEditFieldCpf.setError(activity.getString(br.com.solsaza.rpc.android.R.string.label_qual_numero_cpf));
            mEditFieldCpf.requestFocus();
            return false;
        }

        // Non-empty text that ValidarCpfHelper rejects gets the invalid-CPF error and focus.
        if (!ValidarCpfHelper.execute(mFieldCpf)) {
            mEditFieldCpf.setError(activity.getString(R.string.cpf_error_invalid));
            mEditFieldCpf.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Método responsável por retornar o CPF digitado no campo pelo usuário após
     * realizar a limpeza do texto.
     * @return cpf mapeado
     */
    String getCpfPreenchido() {
        // Reads the cached value, not the live field, so only the text from the last check is
        // sent.
        return ClearTextCpf.execute(mFieldCpf);
    }

    void eventoOnCreateCPF(BaseApplication baseApplication, Activity activity){
        // Event key RECUP_SENHA with no extra data marks entry to the CPF step.
        ModeloPadraoEvento.execute(baseApplication, activity, "RECUP_SENHA", null);
    }

    void eventoOnCreateTipoRecuperacaoSenha(BaseApplication baseApplication, Activity activity){
        // RECUP_SENHA_RESULT marks arrival at the channel-choice step after a successful lookup.
        ModeloPadraoEvento.execute(baseApplication, activity, "RECUP_SENHA_RESULT", null);
    }

}
