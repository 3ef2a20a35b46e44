/*
 * Binds the sign-up views of ComplementarCadastroActivity, checks their contents and builds the
 * CadastroVO the activity sends to SignupPresenter. The constructor finds the views and chains the
 * keyboard next action through name, email, birth date, CPF and phone, with done on phone hiding
 * the keyboard. validate copies the raw text into a single CadastroVO and stops at the first
 * failing field, marking it with an error and focusing it. On success it leaves the CPF cleaned
 * and the phone as bare digits. getCadastro returns that same object, so read it after validate
 * returns true. The track methods log a field's value each time it loses focus.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.utils.IsEmailValid;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.cpf.ClearTextCpf;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import analytics.AnalyticsTracker;

import keyboard.KeyboardHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

final class CadastroForm {

    /**
     * One instance is reused by every validate call and overwritten each time. getCadastro hands
     * out this same object, not a copy.
     */
    private CadastroVO cadastro = new CadastroVO();

    CustomEditText nameInput;
    CustomEditText emailInput;

    CustomEditText birthDateInput;
    CustomEditText cpfInput;
    CustomEditText phoneInput;

    AppCompatButton backButton;
    CustomBtnBgBlue saveButton;

    CustomBtnBgBlue finishButton;

    ConstraintLayout headerLayout;

    ScrollView socialScrollView;
    ScrollView compreRecargaScrollView;

    AppCompatTextView exitButton;

    AppCompatTextView headerText;

    /**
     * Must run after setContentView; every cast assumes the layout holds a view of that type under
     * each id.
     */
    CadastroForm(final ComplementarCadastroActivity activity) {

        this.nameInput = (CustomEditText) activity.findViewById(R.id.edit_cad_social_nome_completo_id);
        this.emailInput = (CustomEditText) activity.findViewById(R.id.edit_cad_social_email_id);
        this.birthDateInput = (CustomEditText) activity.findViewById(R.id.edit_cad_social_data_nascimento_id);
        this.birthDateInput.addTextChangedListener(RecargaUtils.maskDate(this.birthDateInput));
        this.cpfInput = (CustomEditText) activity.findViewById(R.id.edit_cad_social_cpf_id);
        this.phoneInput = (CustomEditText) activity.findViewById(R.id.edit_cad_social_numero_celular_id);
        this.backButton = (AppCompatButton) activity.findViewById(R.id.btn_cad_social_voltar_id);
        this.saveButton = (CustomBtnBgBlue) activity.findViewById(R.id.btn_cad_social_salvar_id);
        this.finishButton = (CustomBtnBgBlue) activity.findViewById(R.id.btn_finaliza_ok);

        headerLayout = (ConstraintLayout) activity.findViewById(R.id.constLayHeaderCadSocialId);
        socialScrollView = (ScrollView) activity.findViewById(R.id.scroll_view_cad_rede_social_id);
        compreRecargaScrollView = (ScrollView) activity.findViewById(R.id.iclude_compre_recarga_id);

        this.exitButton = (AppCompatTextView) activity.findViewById(R.id.btn_default_sair_id);
        this.headerText = (AppCompatTextView) activity.findViewById(R.id.text_header_default_id);
        this.nameInput.setOnNextListener(new FocusEmailListener(this));
        this.emailInput.setOnNextListener(new FocusBirthDateListener(this));
        this.birthDateInput.setOnNextListener(new FocusCpfListener(this));
        this.cpfInput.setOnNextListener(new FocusPhoneListener(this));
        this.phoneInput.setOnDoneListener(() -> KeyboardHelper.hideKeyboard(activity));

    }

    /**
     * Checks name, email, birth date, CPF and phone in that order and returns false at the first
     * failure. Every field is re-read from its input first, so the result always reflects the
     * current text.
     */
    final boolean validate(final Activity activity) {

        cadastro.setNome(nameInput.getText().toString());
        cadastro.setEmail(emailInput.getText().toString());
        cadastro.setDataNacimento(birthDateInput.getText().toString());
        cadastro.setCpf(cpfInput.getText().toString());
        cadastro.setNumeroCelular(phoneInput.getText().toString());

        if (TextUtils.isEmpty(cadastro.getNome())) {
            this.nameInput.setError("Preencha o campo nome");
            this.nameInput.requestFocus();
            return false;
        } else if (cadastro.getNome().split(" ").length < 2 || cadastro.getNome().length() < 5) {
            this.nameInput.setError(activity.getString(R.string.name_error));
            this.nameInput.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(cadastro.getEmail())) {
            this.emailInput.setError("Preencha o campo e-mail");
            this.emailInput.requestFocus();
            return false;
        } else if (!IsEmailValid.execute(this.cadastro.getEmail())) {
            this.emailInput.setError("Preencha o campo e-mail corretamente");
            this.emailInput.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(this.cadastro.getDataNacimento())) {
            this.birthDateInput.setError("Preencha a data de nascimento");
            this.birthDateInput.requestFocus();
            return false;
        }

        // Birth date checks run in order: at least three slash-separated parts, then a year from
        // 1900 to the current year, then a strict parse. With lenient off, 31/02/2000 has the
        // right shape and year but fails parsing. That ParseException path returns false without
        // setting an error on the field.
        String[] fields = this.cadastro.getDataNacimento().split("/");
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt","BR"));
        df.setLenient(false);

        try {
            if(fields.length < 3){
                this.birthDateInput.setError(activity.getString(R.string.invalid_date_length));
                this.birthDateInput.requestFocus();
                return false;
            } else if(Integer.parseInt(fields[2]) < 1900 || Integer.parseInt(fields[2]) > Calendar.getInstance().get(Calendar.YEAR)){
                this.birthDateInput.setError(activity.getString(R.string.invalid_date_format));
                this.birthDateInput.requestFocus();
                return false;
            }

            df.parse(this.cadastro.getDataNacimento());
            RecargaLog.logging("script", String.valueOf(df.getCalendar()), null);
        } catch (ParseException ex) {
            String tag = getClass().getSimpleName();
            RecargaLog.logging(tag, "ERRO: " + ex.getMessage(), ex);
            return false;
        }

        if (TextUtils.isEmpty(this.cadastro.getCpf())) {
            this.cpfInput.setError("Preencha o campo cpf");
            this.cpfInput.requestFocus();
            return false;
        } else if (!ValidarCpfHelper.execute(cadastro.getCpf())) {
            this.cpfInput.setError(activity.getString(R.string.cpf_error_invalid));
            this.cpfInput.requestFocus();
            return false;
        }

        // From here on, the stored CPF is the ClearTextCpf output, not the masked text the user
        // sees.
        cadastro.setCpf(ClearTextCpf.execute(cadastro.getCpf()));

        if (TextUtils.isEmpty(this.cadastro.getNumeroCelular())) {
            this.phoneInput.setError("Preencha o campo celular");
            this.phoneInput.requestFocus();
            return false;
        }

        // Example: (11) 98765-4321 becomes 11987654321, which has eleven digits and a third
        // character of 9, so it passes. 1187654321 has ten digits and fails the length check.
        String cel = this.cadastro.getNumeroCelular().replace("(", "").replace(")", "").replace(" ", "").replace("-", "");

        if(cel.length() != 11 || !TextUtils.isDigitsOnly(cel)) {
            this.phoneInput.setError(activity.getString(R.string.phone_invalid_number));
            this.phoneInput.requestFocus();
            return false;
        } else if(!cel.substring(2,3).equals("9")){
            this.phoneInput.setError(activity.getString(R.string.phone_invalid));
            this.phoneInput.requestFocus();
            return false;
        }

        // Only the digit string is stored, replacing the masked text.
        cadastro.setNumeroCelular(cel);

        return true;
    }

    final CadastroVO getCadastro() {
        return cadastro;
    }

    /**
     * Fires only on focus loss. Each call sends a new one-entry map under the same
     * CADASTRO_REDES_SOCIAIS event, keyed per field, and the other three track methods follow the
     * same pattern.
     */
    void trackBirthDateFocus(BaseApplication baseApplication, Activity activity, boolean hasFocus) {
        if (hasFocus)
            return;

        AnalyticsTracker.trackEvent(baseApplication, activity, "CADASTRO_REDES_SOCIAIS", singleEntryMap("CADASTRO_NASC_RS", birthDateInput.getValue()));
    }

    void trackCpfFocus(BaseApplication baseApplication, Activity activity, boolean hasFocus) {
        if (hasFocus)
            return;

        AnalyticsTracker.trackEvent(baseApplication, activity, "CADASTRO_REDES_SOCIAIS", singleEntryMap("CADASTRO_CPF_RS", cpfInput.getValue()));
    }

    void trackPhoneFocus(BaseApplication baseApplication, Activity activity, boolean hasFocus) {
        if (hasFocus)
            return;

        AnalyticsTracker.trackEvent(baseApplication, activity, "CADASTRO_REDES_SOCIAIS", singleEntryMap("CADASTRO_CEL_RS", phoneInput.getValue()));
    }

    void trackNameFocusChanged(BaseApplication baseApplication, Activity activity, boolean hasFocus) {
        if (hasFocus) return;
        AnalyticsTracker.trackEvent(baseApplication, activity, "CADASTRO_REDES_SOCIAIS", singleEntryMap("CADASTRO_NOME_RS", nameInput.getValue()));
    }

    /**
     * A fresh map per call, so no event shares or changes another's parameters.
     */
    private HashMap<String, String> singleEntryMap(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}
