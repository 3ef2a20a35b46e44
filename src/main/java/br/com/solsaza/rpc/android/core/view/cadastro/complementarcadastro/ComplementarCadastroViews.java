/*
 * Binds the registration-completion widgets from the activity's layout and chains the keyboard's
 * next action from name through e-mail, birth date and CPF to phone. It also validates the form
 * into one reusable CadastroVO. validate checks the fields in screen order and stops at the first
 * failure, setting that field's error and focus. On success it leaves the CPF cleared and the
 * phone reduced to digits, and getCadastro returns that to the activity. The static track methods
 * report each field's elapsed time to analytics when the field loses focus.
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

import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import analytics.AnalyticsTracker;

final class ComplementarCadastroViews {
    CustomEditText inputNome;
    CustomEditText inputEmail;
    CustomEditText inputDataNascimento;
    CustomEditText inputCpf;
    CustomEditText inputCelular;
    AppCompatButton btnVoltar;
    CustomBtnBgBlue btnSalvar;
    CustomBtnBgBlue btnFinalizaOk;
    ConstraintLayout headerLayout;
    ScrollView scrollView, scrollViewRecarga;
    AppCompatTextView btnSair, headerTitle;
    /**
     * A single instance filled by validate. It reflects the latest validate call, including values
     * copied in before a failing check.
     */
    private CadastroVO cadastro = new CadastroVO();

    /**
     * Assumes the activity's content view is already set; each cast must match the widget type
     * used in the layout.
     */
    ComplementarCadastroViews(ComplementarCadastroActivity activity) {
        this.inputNome = ((CustomEditText)activity.findViewById(R.id.edit_cad_social_nome_completo_id));
        this.inputEmail = ((CustomEditText)activity.findViewById(R.id.edit_cad_social_email_id));
        this.inputDataNascimento = ((CustomEditText)activity.findViewById(R.id.edit_cad_social_data_nascimento_id));
        this.inputDataNascimento.addTextChangedListener(RecargaUtils.maskDate(inputDataNascimento));
        this.inputCpf = ((CustomEditText)activity.findViewById(R.id.edit_cad_social_cpf_id));
        this.inputCelular = ((CustomEditText)activity.findViewById(R.id.edit_cad_social_numero_celular_id));
        this.btnVoltar = ((AppCompatButton)activity.findViewById(R.id.btn_cad_social_voltar_id));
        this.btnSalvar = ((CustomBtnBgBlue)activity.findViewById(R.id.btn_cad_social_salvar_id));
        this.btnFinalizaOk = ((CustomBtnBgBlue)activity.findViewById(R.id.btn_finaliza_ok));
        this.headerLayout = ((ConstraintLayout)activity.findViewById(R.id.constLayHeaderCadSocialId));
        this.scrollView = ((ScrollView)activity.findViewById(R.id.scroll_view_cad_rede_social_id));
        this.scrollViewRecarga = ((ScrollView)activity.findViewById(R.id.iclude_compre_recarga_id));
        this.btnSair = ((AppCompatTextView)activity.findViewById(R.id.btn_default_sair_id));
        this.headerTitle = ((AppCompatTextView)activity.findViewById(R.id.text_header_default_id));
        // The next listeners move focus from name to e-mail, e-mail to birth date, birth date to
        // CPF, and CPF to phone.
        inputNome.setNextListener(new FocusEmailListener(this));
        inputEmail.setNextListener(new FocusBirthDateListener(this));
        inputDataNascimento.setNextListener(new FocusCpfListener(this));
        inputCpf.setNextListener(new FocusPhoneListener(this));
        // The phone field is last in the chain and has no next listener; when it loses focus it
        // hides the keyboard instead.
        inputCelular.setFocusLostListener(() -> Hidekeyboard.execute(activity));
    }

    final boolean validate (Activity activity) {

        // Every field is copied before any check runs; requireNonNull throws if a field's getText
        // returns null.
        cadastro.setNome(Objects.requireNonNull(inputNome.getText()).toString());
        cadastro.setEmail(Objects.requireNonNull(inputEmail.getText()).toString());
        cadastro.setDataNacimento(Objects.requireNonNull(inputDataNascimento.getText()).toString());
        cadastro.setCpf(Objects.requireNonNull(inputCpf.getText()).toString());
        cadastro.setNumeroCelular(Objects.requireNonNull(inputCelular.getText()).toString());

        if (TextUtils.isEmpty(cadastro.getNome())) {
            inputNome.setError("Preencha o campo nome");
            inputNome.requestFocus();
            return false;
        }


        // The name needs at least two space-separated parts and five characters. "Ana" has one
        // part and fails. "Ana Li" has two parts and six characters and passes. "Ana " fails
        // because split drops the trailing empty string.
        if (cadastro.getNome().split(" ").length < 2 || cadastro.getNome().length() < 5) {
            inputNome.setError(activity.getString(R.string.name_error));
            inputNome.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(cadastro.getEmail())) {
            inputEmail.setError("Preencha o campo e-mail");
            inputEmail.requestFocus();
            return false;
        }

        if (!IsEmailValid.execute(cadastro.getEmail())) {
            inputEmail.setError("Preencha o campo e-mail corretamente");
            inputEmail.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(cadastro.getDataNacimento())) {
            inputDataNascimento.setError("Preencha a data de nascimento");
            inputDataNascimento.requestFocus();
            return false;
        }

        // Splitting first lets the year be range-checked before the strict parse. "1/1/1899" fails
        // the range check. "31/02/2000" passes the range check but the non-lenient parser rejects
        // it.
        String[] partesData = cadastro.getDataNacimento().split("/");
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        sdf.setLenient(false);

        try {
            // Fewer than three slash-separated parts, such as "12/2000", is reported as a length
            // error.
            if (partesData.length < 3) {
                inputDataNascimento.setError(activity.getString(R.string.invalid_date_length));
                inputDataNascimento.requestFocus();
                return false;
            }

            int ano = Integer.parseInt(partesData[2]);

            // The upper bound is the device's current year, so a year after it fails here.
            if (ano < 1900 || ano > Calendar.getInstance().get(Calendar.YEAR)) {
                inputDataNascimento.setError(activity.getString(R.string.invalid_date_format));
                inputDataNascimento.requestFocus();
                return false;
            }

            // Strict parsing rejects impossible days and months. A ParseException is logged and
            // returns false; no field error is set on that path.
            sdf.parse(cadastro.getDataNacimento());
            RecargaLog.logging("script", String.valueOf(sdf.getCalendar()), null);
        } catch (ParseException e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            return false;
        }

        if (TextUtils.isEmpty(cadastro.getCpf())) {
            inputCpf.setError("Preencha o campo cpf");
            inputCpf.requestFocus();
            return false;
        }
        // The CPF is validated as typed, with its mask. Only afterwards is it replaced by
        // ClearTextCpf's result, so the presenter receives that result rather than the masked
        // text.
        if (!ValidarCpfHelper.execute(cadastro.getCpf())) {
            inputCpf.setError(activity.getString(R.string.cpf_error_invalid));
            inputCpf.requestFocus();
            return false;
        }

        cadastro.setCpf(ClearTextCpf.execute(cadastro.getCpf()));

        if (TextUtils.isEmpty( cadastro.getNumeroCelular())) {
            inputCelular.setError("Preencha o campo celular");
            inputCelular.requestFocus();
            return false;
        }

        // Strips the mask characters: "(11) 98765-4321" becomes "11987654321", which is 11 digits.
        String numero = cadastro.getNumeroCelular();
        numero = numero.replace("(", "");
        numero = numero.replace(")", "");
        numero = numero.replace(" ", "");
        numero = numero.replace("-", "");

        if (numero.length() != 11 || !TextUtils.isDigitsOnly(numero)) {
            inputCelular.setError(activity.getString(R.string.phone_invalid_number));
            inputCelular.requestFocus();
            return false;
        }
        // The digit after the first two must be 9. In "11987654321" index 2 is '9', so it passes;
        // "11387654321" fails.
        if(!numero.substring(2, 3).equals("9")) {
            inputCelular.setError(activity.getString(R.string.phone_invalid));
            inputCelular.requestFocus();
            return false;
        }

        // Reached only when every check passes, so the stored phone is always the 11-digit form.
        this.cadastro.setNumeroCelular(numero);

        return true;
    }

    /**
     * The track methods send nothing when focus is gained. On focus loss they send one event whose
     * map has a single per-field key; its value is the elapsed seconds and may be null.
     */
    public static void trackBirthDate(ComplementarCadastroViews views, BaseApplication mBaseApplication, Activity activity, boolean hasFocus) {
        if (!hasFocus)
            AnalyticsTracker.track(mBaseApplication, activity, "CADASTRO_REDES_SOCIAIS", views.buildParams("CADASTRO_NASC_RS", views.inputDataNascimento.getElapsedSeconds()));

    }

    public static void trackCpf(ComplementarCadastroViews views, BaseApplication mBaseApplication, Activity activity, boolean hasFocus) {
        if (!hasFocus)
            AnalyticsTracker.track(mBaseApplication, activity,"CADASTRO_REDES_SOCIAIS", views.buildParams("CADASTRO_CPF_RS", views.inputCpf.getElapsedSeconds()));

    }

    public static void trackName(ComplementarCadastroViews views, BaseApplication mBaseApplication, Activity activity, boolean hasFocus) {
        if (!hasFocus)
            AnalyticsTracker.track(mBaseApplication, activity, "CADASTRO_REDES_SOCIAIS", views.buildParams("CADASTRO_NOME_RS", views.inputNome.getElapsedSeconds()));

    }

    public static void trackPhone(ComplementarCadastroViews views, BaseApplication mBaseApplication, Activity activity, boolean hasFocus) {
        if (!hasFocus)
            AnalyticsTracker.track(mBaseApplication, activity, "CADASTRO_REDES_SOCIAIS", views.buildParams("CADASTRO_CEL_RS", views.inputCelular.getElapsedSeconds()));
    }

    /**
     * Returns a new anonymous HashMap subclass holding one pair, filled in its instance
     * initializer.
     */
    private HashMap<String, String> buildParams(String key, String value) {
        return new HashMap<String, String>(){{ put(key, value);}};
    }

    /**
     * Returns the live object rather than a copy, so a later validate changes what an earlier
     * caller holds.
     */
    final CadastroVO getCadastro() {
        return cadastro;
    }
}
