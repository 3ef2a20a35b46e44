/*
 * Binds the registration screen's views, checks its two forms and gathers the entered data into
 * one CadastroVO. The constructor looks up each view, chains the keyboard's Next action through
 * the form-one fields and, from SDK 36 on, enlarges the header area. verificaCampoFormUmPreenchido
 * and verificaCampoSenha stop at the first bad field, set its error and focus it; both write into
 * the shared mCadastroVO, which holds every field, with the CPF and phone cleaned, only after both
 * have returned true. The evento methods send analytics events through ModeloPadraoEvento, some
 * carrying a one-entry map built by hashFirebase.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.IsEmailValid;
import br.com.solsaza.rpc.android.core.utils.IsPasswordValid;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.cpf.ClearTextCpf;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;

import com.google.android.material.textfield.TextInputEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

class CadastroHelper {
    //Form1
    ConstraintLayout mConstraintLayForm1;
    ConstraintLayout mConstraintLayFormSenha;
    ConstraintLayout mConstraintLayBtnSenha;
    ConstraintLayout mConstrainttLayContinuar;
    CustomEditText mEditFieldNome;
    CustomEditText mEditFieldCadEmail;
    CustomEditText mEditFieldCadConfirmEmail;
    CustomEditText mEditFieldCadDataNasc;
    CustomEditText mEditFieldCadCpf;
    CustomEditText mEditFieldCadCelular;
    /**
     * The password fields are plain TextInputEditText, so unlike the CustomEditText fields they
     * get no nextFocus chaining or focus-loss events here.
     */
    TextInputEditText mEditFieldSenha;
    TextInputEditText mEditFieldSenhaConfirm;
    AppCompatButton mBtnVoltar;
    CustomBtnBgBlue mBtnContinuar;
    //Form2
    CustomBtnBgBlue mBtnCriarSenha;
    AppCompatButton mBtnVoltarParaLogin;
    //Compre recarga
    CustomBtnBgBlue mBtnConfirmaInfoId;
    ConstraintLayout mConstLayHeaderCadId;
    ConstraintLayout mContraintHeaderInclude;
    ScrollView mScrollViewCadastro;
    ScrollView mScrollViewIncludeCompra;
    //Include
    AppCompatTextView mBtnSair;
    AppCompatTextView mTextHeader;
    /**
     * Single instance shared by both validators and returned as-is by getDadosPreenchidos; each
     * validation run overwrites its fields, so a second call replaces the earlier values.
     */
    private CadastroVO mCadastroVO = new CadastroVO();

    CadastroHelper(View view) {
        initElements(view);
        // Each Next action moves focus to the following field in the order name, email, confirm
        // email, birth date, CPF, phone; the phone field's Done action hides the keyboard instead.
        mEditFieldNome.nextFocus(b -> mEditFieldCadEmail.requestFocus());
        mEditFieldCadEmail.nextFocus(b -> mEditFieldCadConfirmEmail.requestFocus());
        mEditFieldCadConfirmEmail.nextFocus(b -> mEditFieldCadDataNasc.requestFocus());
        mEditFieldCadDataNasc.nextFocus(b -> mEditFieldCadCpf.requestFocus());
        mEditFieldCadCpf.nextFocus(b -> mEditFieldCadCelular.requestFocus());
        mEditFieldCadCelular.getObserverActionDone(b -> Hidekeyboard.execute(view.getContext(), mEditFieldCadCelular));

        // On API level 36 and above three layout values each grow by 30dp: the header container's
        // height, mConstLayHeaderCadId's height and the scroll view's top margin, which moves the
        // form down below the taller header.
        if (android.os.Build.VERSION.SDK_INT >= 36) {
            // aumenta a altura do cabecalho e desloca o formulario em 30dp
            final int valuePixelToAdd = 30;
            final ConstraintLayout aPadraoCadastro = view.findViewById(R.id.constraintLayout73);
            ConstraintLayout.LayoutParams layoutParamsPadrao = (ConstraintLayout.LayoutParams) aPadraoCadastro.getLayoutParams();
            // Converts dp to px with rounding: at density 2.0, 30 * 2.0 + 0.5 = 60.5, and the int
            // cast truncates it to 60 px.
            layoutParamsPadrao.height += (int) (valuePixelToAdd * view.getResources().getDisplayMetrics().density + 0.5f);
            // setLayoutParams must be called again so the changed height takes effect in the next
            // layout pass.
            aPadraoCadastro.setLayoutParams(layoutParamsPadrao);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mConstLayHeaderCadId.getLayoutParams();
            int newMarginTop = params.height + (int) (valuePixelToAdd * view.getResources().getDisplayMetrics().density + 0.5f);
            params.height = newMarginTop;
            mConstLayHeaderCadId.setLayoutParams(params);

            ConstraintLayout.LayoutParams nparams = (ConstraintLayout.LayoutParams) mScrollViewCadastro.getLayoutParams();
            newMarginTop = nparams.topMargin + (int) (valuePixelToAdd * view.getResources().getDisplayMetrics().density + 0.5f);
            nparams.topMargin = newMarginTop;
            mScrollViewCadastro.setLayoutParams(nparams);
        }
    }

    /**
     * Resolves every field from the inflated view and attaches the birth-date mask watcher; it
     * runs first in the constructor because the nextFocus chaining and eventoCampos dereference
     * these fields.
     */
    private void initElements(View view) {
        mConstraintLayForm1 = view.findViewById(R.id.constraint_lay_form_1_id);
        mConstraintLayFormSenha = view.findViewById(R.id.constraint_lay_form_2_id);
        mConstraintLayBtnSenha = view.findViewById(R.id.contraint_lay_criar_senha);
        mConstrainttLayContinuar = view.findViewById(R.id.constraint_lay_cadastrar);
        mEditFieldNome = view.findViewById(R.id.edit_cad_nome_completo_id);
        mEditFieldCadEmail = view.findViewById(R.id.edit_layout_cad_email_id);
        mEditFieldCadConfirmEmail = view.findViewById(R.id.edit_layout_cad_confirme_email_id);
        mEditFieldCadDataNasc = view.findViewById(R.id.edit_layout_cad_data_nascimento_id);
        mEditFieldCadDataNasc.addTextChangedListener(RecargaUtils.maskDate(mEditFieldCadDataNasc));
        mEditFieldCadCpf = view.findViewById(R.id.edit_layout_cad_cpf_id);
        mEditFieldCadCelular = view.findViewById(R.id.edit_layout_cad_numero_celular_id);
        mEditFieldSenha = view.findViewById(R.id.edit_cad_senha_id);
        mEditFieldSenhaConfirm = view.findViewById(R.id.edit_confirma_senha);
        mBtnVoltar = view.findViewById(R.id.btn_layout_cad_voltar_id);
        mBtnContinuar = view.findViewById(R.id.btn_layout_cad_salvar_id);
        mBtnCriarSenha = view.findViewById(R.id.bt_recarregar_id);
        mBtnVoltarParaLogin = view.findViewById(R.id.btn_voltar_id);
        mBtnConfirmaInfoId = view.findViewById(R.id.btn_finaliza_ok);
        mConstLayHeaderCadId = view.findViewById(R.id.constLayHeaderCadId);
        mContraintHeaderInclude = view.findViewById(R.id.include_red);
        mScrollViewCadastro = view.findViewById(R.id.scroll_view_cadastro);
        mScrollViewIncludeCompra = view.findViewById(R.id.iclude_compre_recarga_id);
        mBtnSair = view.findViewById(R.id.btn_default_sair_id);
        mTextHeader = view.findViewById(R.id.text_header_default_id);
    }

    /**
     * Copies the raw texts into mCadastroVO first, so after a failure it holds unchecked input.
     * The fields are then checked top to bottom, and the method returns false at the first
     * failure. Some failures also send an analytics event whose map has the key MSG_ERRO.
     */
    boolean verificaCampoFormUmPreenchido(Activity activity, BaseApplication baseApplication) {
        String strConfirmEmail = "";

        // requireNonNull turns a null Editable into a NullPointerException instead of storing
        // null.
        mCadastroVO.setNome(Objects.requireNonNull(mEditFieldNome.getText()).toString());
        mCadastroVO.setEmail(Objects.requireNonNull(mEditFieldCadEmail.getText()).toString());
        mCadastroVO.setDataNacimento(Objects.requireNonNull(mEditFieldCadDataNasc.getText()).toString());
        mCadastroVO.setCpf(Objects.requireNonNull(mEditFieldCadCpf.getText()).toString());
        mCadastroVO.setNumeroCelular(Objects.requireNonNull(mEditFieldCadCelular.getText()).toString());

        // Only the confirmation is lower-cased and trimmed; the email is compared to it as typed,
        // with case ignored.
        strConfirmEmail = Objects.requireNonNull(mEditFieldCadConfirmEmail.getText()).toString().toLowerCase().trim();
        strConfirmEmail = strConfirmEmail == null ? "" : strConfirmEmail;

        if (StringUtils.isEmpty(mCadastroVO.getNome())) {
            mEditFieldNome.setError("Preencha o campo nome");
            mEditFieldNome.requestFocus();
            return false;

        } else if (mCadastroVO.getNome().split(" ").length < 2 || mCadastroVO.getNome().length() < 5) {
            // The name needs at least two space-separated parts and five characters in total:
            // "Ana" fails with one part, while "Ana B" passes with two parts and length 5.
            mEditFieldNome.setError(activity.getString(R.string.name_error));
            mEditFieldNome.requestFocus();
            return false;

        } else if (StringUtils.isEmpty(mCadastroVO.getEmail())) {
            mEditFieldCadEmail.setError("Preencha o campo e-mail");
            mEditFieldCadEmail.requestFocus();

            if (mEditFieldCadEmail.hasFocus()) {
                mEditFieldCadEmail.onFocusChange(null, false);
            }

            eventoOnCreateCampos(baseApplication, activity, hashFirebase("MSG_ERRO", "Preencha o campo e-mail"), "EMAIL_ERRO");
            return false;
        } else if (!IsEmailValid.execute(mCadastroVO.getEmail())) {
            mEditFieldCadEmail.setError("Preencha o campo e-mail corretamente");
            mEditFieldCadEmail.requestFocus();
            eventoOnCreateCampos(baseApplication, activity, hashFirebase("MSG_ERRO", "Preencha o campo e-mail corretamente"), "EMAIL_ERRO");
            return false;
        } else if (!mCadastroVO.getEmail().equalsIgnoreCase(strConfirmEmail)) {
            mEditFieldCadEmail.setError(activity.getString(R.string.email_error_no_match));
            mEditFieldCadEmail.requestFocus();
            return false;
        } else if (StringUtils.isEmpty(strConfirmEmail)) {
            mEditFieldCadEmail.setError("Confirme seu e-mail");
            mEditFieldCadEmail.requestFocus();
            return false;
        } else if (StringUtils.isEmpty(mCadastroVO.getDataNacimento())) {
            mEditFieldCadDataNasc.setError("Preencha a data de nascimento");
            mEditFieldCadDataNasc.requestFocus();
            return false;
        } else {
            //valida valores do campo data de nascimento
            String strDataNascSplit[] = mCadastroVO.getDataNacimento().split("/");
            // The birth date needs three slash-separated parts and a year from 1900 to the current
            // year inclusive: "10/05/1985" yields year "1985" and passes, while "10/05" fails the
            // length check.
            SimpleDateFormat sdfDataNasc = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
            // Non-lenient parsing makes SimpleDateFormat reject out-of-range days or months such
            // as 31/02/2000 instead of rolling them over.
            sdfDataNasc.setLenient(false);

            try {
                if (strDataNascSplit.length < 3) {
                    mEditFieldCadDataNasc.setError(activity.getString(R.string.invalid_date_length));
                    mEditFieldCadDataNasc.requestFocus();
                    return false;
                }
                String ano = strDataNascSplit[2];

                if (Integer.parseInt(ano) < 1900 || Integer.parseInt(ano) > Calendar.getInstance().get(Calendar.YEAR)) {
                    mEditFieldCadDataNasc.setError(activity.getString(R.string.invalid_date_format));
                    mEditFieldCadDataNasc.requestFocus();
                    return false;
                }

                sdfDataNasc.parse(mCadastroVO.getDataNacimento());

            } catch (ParseException ex) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + ex.getMessage(), ex);
            }

            // The CPF checks run after the date block; both the empty and the invalid case send an
            // event named CPF_ERRO before setting the field error.
            if (StringUtils.isEmpty(mCadastroVO.getCpf())) {
                if (mEditFieldCadCpf.hasFocus()) {
                    mEditFieldCadCpf.onFocusChange(null, false);
                }
                eventoOnCreateCampos(baseApplication, activity, hashFirebase("MSG_ERRO", "Preencha o campo cpf"), "CPF_ERRO");
                mEditFieldCadCpf.setError("Preencha o campo cpf");
                mEditFieldCadCpf.requestFocus();
                return false;

            } else if (!ValidarCpfHelper.execute(mCadastroVO.getCpf())) {
                if (mEditFieldCadCpf.hasFocus()) {
                    mEditFieldCadCpf.onFocusChange(null, false);
                }
                eventoOnCreateCampos(baseApplication, activity, hashFirebase("MSG_ERRO", "CPF inválido"), "CPF_ERRO");
                mEditFieldCadCpf.setError(activity.getString(R.string.cpf_error_invalid));
                mEditFieldCadCpf.requestFocus();
                return false;

            } else {
                // Once the CPF is valid, the stored value is replaced by ClearTextCpf's result,
                // and that is the value the presenter later sends.
                mCadastroVO.setCpf(ClearTextCpf.execute(mCadastroVO.getCpf()));
                if (StringUtils.isEmpty(mCadastroVO.getNumeroCelular()) || StringUtils.isEmpty(mCadastroVO.getNumeroCelular())) {
                    mEditFieldCadCelular.setError("Preencha o campo celular");
                    mEditFieldCadCelular.requestFocus();
                    return false;

                } else {
                    // Strips parentheses, spaces and hyphens: "(11) 91234-5678" becomes
                    // "11912345678".
                    String strNumCelular = mCadastroVO.getNumeroCelular().replace("(", "").replace(")", "");
                    strNumCelular = strNumCelular.replace(" ", "").replace("-", "");
                    RecargaLog.logging(this.getClass().getSimpleName(), "Telefone: " + strNumCelular, null);

                    // Accepts exactly 11 characters, all of them digits; any other leftover
                    // character makes isDigitsOnly fail.
                    if (strNumCelular.length() != 11 || !TextUtils.isDigitsOnly(strNumCelular)) {
                        mEditFieldCadCelular.setError(activity.getString(R.string.phone_invalid_number));
                        mEditFieldCadCelular.requestFocus();
                        return false;

                        //verifica se é celular
                    } else if (!strNumCelular.substring(2, 3).equals("9")) {
                        // Index 2 is the first digit after the two-digit area code; in
                        // "11912345678" it is "9", so that number passes.
                        mEditFieldCadCelular.requestFocus();
                        mEditFieldCadCelular.setError(activity.getString(R.string.phone_invalid));
                        return false;
                    }
                    // The 11-digit form is stored because CadastroPresenter splits it into ddd
                    // (the first two digits) and celular (the rest).
                    mCadastroVO.setNumeroCelular(strNumCelular);
                }
            }
        }
        return true;
    }

    /**
     * Checks the password pair in this order: password empty, IsPasswordValid, password longer
     * than 50, confirmation longer than 50, confirmation empty, mismatch. The trimmed password is
     * stored in mCadastroVO only when all of them pass.
     */
    boolean verificaCampoSenha(Activity activity) {
        // Both values are trimmed, so leading or trailing spaces never count toward the length
        // limits or the equality check.
        String strSenha = Objects.requireNonNull(mEditFieldSenha.getText()).toString().trim();
        String strConfiraSenha = Objects.requireNonNull(mEditFieldSenhaConfirm.getText()).toString().trim();
        strSenha = strSenha == null ? "" : strSenha;
        strConfiraSenha = strConfiraSenha == null ? "" : strConfiraSenha;

        if (StringUtils.isEmpty(strSenha)) {
            mEditFieldSenha.setError(activity.getString(R.string.password_error_is_empty));
            mEditFieldSenha.requestFocus();
            return false;

        } else if (IsPasswordValid.execute(strSenha)) {
            mEditFieldSenha.setError(activity.getString(R.string.password_error_length_min));
            mEditFieldSenha.requestFocus();
            return false;

            //valida que a senha tenha no maximo 50 caracteres
        } else if (strSenha.length() > 50) {
            mEditFieldSenha.setError(activity.getString(R.string.password_error_length_max));
            mEditFieldSenha.requestFocus();
            return false;

            //valida que o campo de repetir senha nao tenha mais que 50 caracteres
        } else if (strConfiraSenha.length() > 50) {
            mEditFieldSenhaConfirm.setError(activity.getString(R.string.password_error_length_max));
            mEditFieldSenhaConfirm.requestFocus();
            return false;

            //valida o campo de repetir a confirmacao de senha
        } else if (StringUtils.isEmpty(strConfiraSenha)) {
            mEditFieldSenhaConfirm.setError(activity.getString(R.string.error_confirmar_senha));
            mEditFieldSenhaConfirm.requestFocus();
            return false;

            //valida se possui os mesmo valores do campo de repetir a confirmacao de senha.
        } else if (!strConfiraSenha.equals(strSenha)) {
            // This comparison is case-sensitive, unlike the email confirmation.
            mEditFieldSenhaConfirm.setError(activity.getString(R.string.password_equals));
            mEditFieldSenhaConfirm.requestFocus();
            return false;
        }

        mCadastroVO.setSenha(strSenha);
        return true;
    }

    /**
     * Returns the live instance, not a copy, so later validations change what the caller already
     * holds.
     */
    CadastroVO getDadosPreenchidos() {
        return mCadastroVO;
    }

    /**
     * Passes the raw map to ModeloPadraoEvento with strContent in the third argument, the position
     * the fixed constants take in the other evento methods.
     */
    void eventoOnCreateCampos(BaseApplication baseApplication, Activity activity, HashMap hashMap, String strContent) {
        ModeloPadraoEvento.execute(baseApplication, activity, strContent, hashMap);
    }

    void eventoOnCreateSenha(BaseApplication baseApplication, Activity activity) {
        ModeloPadraoEvento.execute(baseApplication, activity, "CADASTRO_SENHA", null);
    }

    /**
     * Registers a focus listener on each of the six form-one fields. When a field loses focus (b
     * is false), it sends an event whose name and map key are the same constant and whose value is
     * that field's getTempoDigFinal().
     */
    void eventoCampos(BaseApplication baseApplication, Activity activity) {
        mEditFieldNome.getCustomOnFocusChange(b -> {
            if (!b) {
                ModeloPadraoEvento.execute(baseApplication, activity, "CADASTRO_NOME_PADRAO",
                        hashFirebase("CADASTRO_NOME_PADRAO", mEditFieldNome.getTempoDigFinal()));
            }
        });
        mEditFieldCadEmail.getCustomOnFocusChange(b -> {
            if (!b) {
                ModeloPadraoEvento.execute(baseApplication, activity, "CADASTRO_EMAIL1_PADRAO",
                        hashFirebase("CADASTRO_EMAIL1_PADRAO", mEditFieldCadEmail.getTempoDigFinal()));
            }
        });
        mEditFieldCadConfirmEmail.getCustomOnFocusChange(b -> {
            if (!b) {
                ModeloPadraoEvento.execute(baseApplication, activity, "CADASTRO_EMAIL2_PADRAO",
                        hashFirebase("CADASTRO_EMAIL2_PADRAO", mEditFieldCadConfirmEmail.getTempoDigFinal()));
            }
        });
        mEditFieldCadDataNasc.getCustomOnFocusChange(b -> {
            if (!b) {
                ModeloPadraoEvento.execute(baseApplication, activity, "CADASTRO_NASC_PADRAO",
                        hashFirebase("CADASTRO_NASC_PADRAO", mEditFieldCadDataNasc.getTempoDigFinal()));
            }
        });
        mEditFieldCadCpf.getCustomOnFocusChange(b -> {
            if (!b) {
                ModeloPadraoEvento.execute(baseApplication, activity, "CADASTRO_CPF_PADRAO",
                        hashFirebase("CADASTRO_CPF_PADRAO", mEditFieldCadCpf.getTempoDigFinal()));
            }
        });
        mEditFieldCadCelular.getCustomOnFocusChange(b -> {
            if (!b) {
                ModeloPadraoEvento.execute(baseApplication, activity, "CADASTRO_CEL_PADRAO",
                        hashFirebase("CADASTRO_CEL_PADRAO", mEditFieldCadCelular.getTempoDigFinal()));
            }
        });
    }

    /**
     * Sends the caller's text under MSG_ERRO with the EMAIL_ERRO event, the same pair that the
     * form-one email failures use.
     */
    void eventoEmailCadastrado(BaseApplication baseApplication, Activity activity, String strContent) {
        ModeloPadraoEvento.execute(baseApplication, activity, "EMAIL_ERRO", hashFirebase("MSG_ERRO", strContent));
    }

    /**
     * Builds a new single-entry map on each call, so no two events share a parameter map.
     */
    private HashMap<String, String> hashFirebase(String chave, String valor) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(chave, valor);
        return hashMap;
    }
}
