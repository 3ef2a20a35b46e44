/*
 * Gathers the sign-up screen's widgets from one inflated view, links keyboard "next" navigation
 * across the personal-data fields, and checks their text into a single CadastroVO. The constructor
 * must run first, because every other method reads the widget fields it fills. validate checks
 * name, e-mail, birth date, CPF and phone in a fixed order and stops at the first failure, setting
 * an error and focus on that field. validatePassword then checks the two password fields. Both
 * write into the same cadastro object, which getCadastro hands out, and the static track methods
 * and reportEmailError send events through AnalyticsTracker.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.utils.IsEmailValid;
import br.com.solsaza.rpc.android.core.utils.IsPasswordValid;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.cpf.ClearTextCpf;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import com.google.android.material.textfield.TextInputEditText;

import util.StringUtils;
import analytics.AnalyticsTracker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * Widget references are package-private fields, so other classes in this package can read and wire
 * them directly.
 */
final class CadastroForm {

    /**
     * Created once per form and reused across validate and validatePassword calls, so values from
     * an earlier call stay until they are overwritten.
     */
    private CadastroVO cadastro = new CadastroVO();
    ConstraintLayout formLayout1;
    ConstraintLayout formLayout2;
    ConstraintLayout criarSenhaLayout;
    ConstraintLayout cadastrarLayout;
    CustomEditText nomeCompleto;
    CustomEditText email;
    CustomEditText confirmeEmail;
    CustomEditText dataNascimento;
    CustomEditText cpf;
    CustomEditText numeroCelular;
    TextInputEditText senha;
    TextInputEditText confirmaSenha;
    AppCompatButton voltarButton;
    CustomBtnBgBlue salvarButton;
    CustomBtnBgBlue recarregarButton;
    AppCompatButton voltarHeaderButton;
    CustomBtnBgBlue finalizaOkButton;
    ConstraintLayout headerLayout;
    ScrollView scrollCadastro;
    ScrollView scrollCompreRecarga;
    AppCompatTextView sairText;
    AppCompatTextView headerText;

    /**
     * Every lookup goes through the given view, so it must be the inflated layout that holds every
     * listed id. A missing id would leave a field null, and the listener calls below would then
     * throw.
     */
    CadastroForm(final View view)
    {
        this.formLayout1 = view.findViewById(R.id.constraint_lay_form_1_id);
        this.formLayout2 = view.findViewById(R.id.constraint_lay_form_2_id);
        this.criarSenhaLayout = view.findViewById(R.id.contraint_lay_criar_senha);
        this.cadastrarLayout = view.findViewById(R.id.constraint_lay_cadastrar);
        this.nomeCompleto = view.findViewById(R.id.edit_cad_nome_completo_id);
        this.email = view.findViewById(R.id.edit_layout_cad_email_id);
        this.confirmeEmail = view.findViewById(R.id.edit_layout_cad_confirme_email_id);
        this.dataNascimento = view.findViewById(R.id.edit_layout_cad_data_nascimento_id);
        // The date mask is attached as soon as the field is found, so typed digits get their
        // slashes before validate splits the text on "/".
        this.dataNascimento.addTextChangedListener(RecargaUtils.maskDate(dataNascimento));
        this.cpf = view.findViewById(R.id.edit_layout_cad_cpf_id);
        this.numeroCelular = view.findViewById(R.id.edit_layout_cad_numero_celular_id);
        this.senha = view.findViewById(R.id.edit_cad_senha_id);
        this.confirmaSenha = view.findViewById(R.id.edit_confirma_senha);
        this.voltarButton = view.findViewById(R.id.btn_layout_cad_voltar_id);
        this.salvarButton = view.findViewById(R.id.btn_layout_cad_salvar_id);
        this.recarregarButton = view.findViewById(R.id.bt_recarregar_id);
        this.voltarHeaderButton = view.findViewById(R.id.btn_voltar_id);
        this.finalizaOkButton = view.findViewById(R.id.btn_finaliza_ok);
        this.headerLayout = view.findViewById(R.id.constLayHeaderCadId);
        final ConstraintLayout includeRedLayout = view.findViewById(R.id.include_red);
        this.scrollCadastro = view.findViewById(R.id.scroll_view_cadastro);
        this.scrollCompreRecarga = view.findViewById(R.id.iclude_compre_recarga_id);
        this.sairText = view.findViewById(R.id.btn_default_sair_id);
        this.headerText = view.findViewById(R.id.text_header_default_id);

        // Each listener gets this form so it can move focus to the next field: name to e-mail,
        // e-mail to confirmation, confirmation to birth date, birth date to CPF, and CPF to phone.
        this.nomeCompleto.setNextListener(new EmailFocusListener(this));
        this.email.setNextListener(new ConfirmEmailFocusListener(this));
        this.confirmeEmail.setNextListener(new BirthDateFocusListener(this));
        this.dataNascimento.setNextListener(new CpfFocusListener(this));
        this.cpf.setNextListener(new PhoneFocusListener(this));
        // The phone is the last field in the chain, so leaving it hands control to
        // ActionClickListener, which also receives the root view.
        this.numeroCelular.setFocusLostListener(new ActionClickListener(this, view));
    }

    /**
     * The six track methods share one shape. Each reads its field's getElapsedSeconds value and
     * logs it under an event name that is also used as the parameter key. The event is sent only
     * when allowTracking is false.
     */
    public static void trackCelular(CadastroForm cadastroForm, BaseApplication baseApplication, Activity activity, boolean allowTracking) {
        if (!allowTracking){
            AnalyticsTracker.logEvent(baseApplication, activity, "CADASTRO_CEL_PADRAO", cadastroForm.buildMessageParams("CADASTRO_CEL_PADRAO", cadastroForm.numeroCelular.getElapsedSeconds()));
        }
    }

    public static void trackCpf(CadastroForm cadastroForm, BaseApplication baseApplication, Activity activity, boolean allowTracking) {
        if (!allowTracking){
            AnalyticsTracker.logEvent(baseApplication, activity, "CADASTRO_CPF_PADRAO", cadastroForm.buildMessageParams("CADASTRO_CPF_PADRAO", cadastroForm.cpf.getElapsedSeconds()));
        }
    }

    public static void trackEmail1(CadastroForm cadastroForm, BaseApplication baseApplication, Activity activity, boolean allowTracking) {
        if (!allowTracking){
            AnalyticsTracker.logEvent(baseApplication, activity, "CADASTRO_EMAIL1_PADRAO", cadastroForm.buildMessageParams("CADASTRO_EMAIL1_PADRAO", cadastroForm.email.getElapsedSeconds()));
        }
    }

    public static void trackNascimento(CadastroForm cadastroForm, BaseApplication baseApplication, Activity activity, boolean allowTracking) {
        if (!allowTracking){
            AnalyticsTracker.logEvent(baseApplication, activity, "CADASTRO_NASC_PADRAO", cadastroForm.buildMessageParams("CADASTRO_NASC_PADRAO", cadastroForm.dataNascimento.getElapsedSeconds()));
        }
    }

    public static void trackEmail2(CadastroForm cadastroForm, BaseApplication baseApplication, Activity activity, boolean allowTracking) {
        if (!allowTracking){
            AnalyticsTracker.logEvent(baseApplication, activity, "CADASTRO_EMAIL2_PADRAO", cadastroForm.buildMessageParams("CADASTRO_EMAIL2_PADRAO", cadastroForm.confirmeEmail.getElapsedSeconds()));
        }
    }

    public static void trackNome(CadastroForm cadastroForm, BaseApplication baseApplication, Activity activity, boolean allowTracking) {
        if (!allowTracking){
            AnalyticsTracker.logEvent(baseApplication, activity, "CADASTRO_NOME_PADRAO", cadastroForm.buildMessageParams("CADASTRO_NOME_PADRAO", cadastroForm.nomeCompleto.getElapsedSeconds()));
        }
    }

    /**
     * Returns a map holding the one pair. Every analytics call in this class passes its parameters
     * through here.
     */
    private HashMap<String, String> buildMessageParams(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Logs EMAIL_ERRO with the message under MSG_ERRO, the same event that the e-mail branches of
     * validate send inline.
     */
    final void reportEmailError(BaseApplication application, Activity activity, String errorMessage) {
        AnalyticsTracker.logEvent(application, activity, "EMAIL_ERRO", buildMessageParams("MSG_ERRO", errorMessage));
    }

    /**
     * Returns true only if every check passes; on false, exactly one field has an error set and
     * has requested focus. The raw texts are copied into cadastro before any check, so cadastro
     * holds unchecked values after a failed call.
     */
    final boolean validate(Activity activity, BaseApplication baseApplication) {
        // Objects.requireNonNull throws NullPointerException if a field's getText returns null,
        // rather than treating the field as empty.
        this.cadastro.setNome(Objects.requireNonNull(this.nomeCompleto.getText()).toString());
        this.cadastro.setEmail(Objects.requireNonNull(this.email.getText()).toString());
        this.cadastro.setDataNacimento(Objects.requireNonNull(this.dataNascimento.getText()).toString());
        this.cadastro.setCpf(Objects.requireNonNull(this.cpf.getText()).toString());
        this.cadastro.setNumeroCelular(Objects.requireNonNull(this.numeroCelular.getText()).toString());
        String confirmaEmail = Objects.requireNonNull(confirmeEmail.getText()).toString().toLowerCase().trim();

        if (confirmaEmail == null) {
            confirmaEmail = "";
        }

        if (StringUtils.isEmpty(this.cadastro.getNome())) {
            this.nomeCompleto.setError("Preencha o campo nome");
            this.nomeCompleto.requestFocus();
            return false;
        }
        // Needs at least two space-separated parts and at least five characters overall. "Ana Li"
        // splits into two parts with length 6 and passes, while "Ana" fails on both counts.
        if (this.cadastro.getNome().split(" ").length < 2 || this.cadastro.getNome().length() < 5) {
            this.nomeCompleto.setError(activity.getString(R.string.name_error));
            this.nomeCompleto.requestFocus();
            return false;
        }
        if (StringUtils.isEmpty(this.cadastro.getEmail())) {
            this.email.setError("Preencha o campo e-mail");
            this.email.requestFocus();
            // When the e-mail field already has focus, requestFocus does not change focus, so the
            // field's own onFocusChange is called with false to run its focus-lost handling
            // directly.
            if (this.email.hasFocus()) {
                this.email.onFocusChange(null, false);
            }
            AnalyticsTracker.logEvent(baseApplication, activity, "EMAIL_ERRO", buildMessageParams("MSG_ERRO", "Preencha o campo e-mail"));
            return false;
        }
        // IsEmailValid decides the format. Its failure message is both shown on the field and
        // logged as EMAIL_ERRO.
        if (!IsEmailValid.execute(this.cadastro.getEmail())) {
            this.email.setError("Preencha o campo e-mail corretamente");
            this.email.requestFocus();
            AnalyticsTracker.logEvent(baseApplication, activity, "EMAIL_ERRO", buildMessageParams("MSG_ERRO", "Preencha o campo e-mail corretamente"));
            return false;
        }
        if (!this.cadastro.getEmail().equalsIgnoreCase(confirmaEmail)) {
            this.email.setError(activity.getString(R.string.email_error_no_match));
            this.email.requestFocus();
            return false;
        }
        if (StringUtils.isEmpty(confirmaEmail)) {
            this.email.setError("Confirme seu e-mail");
            this.email.requestFocus();
            return false;
        }
        if (StringUtils.isEmpty(this.cadastro.getDataNacimento())) {
            this.dataNascimento.setError("Preencha a data de nascimento");
            this.dataNascimento.requestFocus();
            return false;
        }
        // The date is expected as dd/MM/yyyy. "12/05" splits into only two parts and is rejected
        // by the length check before the year is read.
        final String[] data = this.cadastro.getDataNacimento().split("/");
        String ano;
        // With lenient off, the parser refuses out-of-range parts instead of rolling them over, so
        // "31/02/2000" throws ParseException rather than becoming 2 March.
        final DateFormat format = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        format.setLenient(false);
        try {
            if (data.length < 3) {
                this.dataNascimento.setError(activity.getString(R.string.invalid_date_length));
                this.dataNascimento.requestFocus();
                return false;
            }
            ano = data[2];

            // The year must lie between 1900 and the current calendar year inclusive, so
            // "10/10/1899" is rejected here before parsing.
            if (Integer.parseInt(ano) < 1900 || Integer.parseInt(ano) > Calendar.getInstance().get(Calendar.YEAR)) {
                this.dataNascimento.setError(activity.getString(R.string.invalid_date_format));
                this.dataNascimento.requestFocus();
                return false;
            }

            // A ParseException from this parse is caught below and logged with RecargaLog, after
            // which validation carries on to the CPF checks.
            format.parse(this.cadastro.getDataNacimento());
        } catch (final ParseException e) {
            RecargaLog.logging(CadastroForm.class.getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
        // Both CPF failure branches log CPF_ERRO with their message. If the CPF field has focus,
        // they also call its onFocusChange with false, as the empty e-mail branch does.
        if (StringUtils.isEmpty(this.cadastro.getCpf())) {

            if (cpf.hasFocus()) {
                cpf.onFocusChange(null, false);
            }

            AnalyticsTracker.logEvent(baseApplication, activity, "CPF_ERRO", buildMessageParams("MSG_ERRO", "Preencha o campo cpf"));
            this.cpf.setError("Preencha o campo cpf");
            this.cpf.requestFocus();
            return false;
        }

        if (!ValidarCpfHelper.execute(this.cadastro.getCpf())) {

            if (cpf.hasFocus()) {
                cpf.onFocusChange(null, false);
            }

            AnalyticsTracker.logEvent(baseApplication, activity, "CPF_ERRO", buildMessageParams("MSG_ERRO", "CPF inválido"));
            this.cpf.setError(activity.getString(R.string.cpf_error_invalid));
            this.cpf.requestFocus();
            return false;
        }
        // Only after ValidarCpfHelper accepts the formatted text is it replaced in cadastro by the
        // ClearTextCpf result.
        this.cadastro.setCpf(ClearTextCpf.execute(this.cadastro.getCpf()));

        if (StringUtils.isEmpty(this.cadastro.getNumeroCelular()) || StringUtils.isEmpty(this.cadastro.getNumeroCelular())) {
            this.numeroCelular.setError("Preencha o campo celular");
            this.numeroCelular.requestFocus();
            return false;
        }
        // Strip the mask characters from the phone number
        final String telefone = this.cadastro.getNumeroCelular().replace("(", "").replace(")", "").replace(" ", "").replace("-", "");
        RecargaLog.logging(CadastroForm.class.getSimpleName(), "Telefone: " + telefone, null);
        // After stripping, a masked "(11) 98765-4321" becomes "11987654321", which has 11
        // characters, all digits.
        if (telefone.length() != 11 || !TextUtils.isDigitsOnly(telefone)) {
            this.numeroCelular.setError(activity.getString(R.string.phone_invalid_number));
            this.numeroCelular.requestFocus();
            return false;
        }
        // Index 2 is the first digit after the two-digit area code. In "11987654321" that digit is
        // '9', so the number passes, while "11387654321" is rejected here.
        if (!telefone.substring(2, 3).equals("9")) {
            this.numeroCelular.requestFocus();
            this.numeroCelular.setError(activity.getString(R.string.phone_invalid));
            return false;
        }
        // cadastro keeps the digits-only phone, so code that calls getCadastro sees "11987654321"
        // rather than the masked text.
        this.cadastro.setNumeroCelular(telefone);

        return true;
    }

    /**
     * The checks run in a fixed order: whether the first password field is empty, then the
     * IsPasswordValid check, then the 50-character limit on each field, then whether the
     * confirmation is empty, then equality. The first failing check sets its error and focus and
     * returns false.
     */
    final boolean validatePassword(final Activity activity) {
        final String senhaTexto = Objects.requireNonNull(this.senha.getText()).toString().trim();
        final String confirmaSenha = Objects.requireNonNull(this.confirmaSenha.getText()).toString().trim();
        String senhaApp;

        senhaApp = senhaTexto == null ? "" : senhaTexto;
        String confirmarSenha = confirmaSenha == null ? "" : confirmaSenha;

        // Both texts are trimmed above, so a password made only of spaces counts as empty here.
        if (StringUtils.isEmpty(senhaApp)) {
            this.senha.setError(activity.getString(R.string.password_error_is_empty));
            this.senha.requestFocus();
            return false;

        } else if (IsPasswordValid.execute(senhaApp)) {
            this.senha.setError(activity.getString(R.string.password_error_length_min));
            this.senha.requestFocus();
            return false;

        } else if (senhaApp.length() > 50) {
            this.senha.setError(activity.getString(R.string.password_error_length_max));
            this.senha.requestFocus();
            return false;

        } else if (confirmarSenha.length() > 50) {
            this.confirmaSenha.setError(activity.getString(R.string.password_error_length_max));
            this.confirmaSenha.requestFocus();
            return false;

        } else if (StringUtils.isEmpty(confirmarSenha)) {
            this.confirmaSenha.setError(activity.getString(R.string.error_confirmar_senha));
            this.confirmaSenha.requestFocus();
            return false;

        } else if (!confirmarSenha.equalsIgnoreCase(senhaApp)) {
            this.confirmaSenha.setError(activity.getString(R.string.password_equals));
            this.confirmaSenha.requestFocus();
            return false;

        } else {
            // This is reached only when every check passes, so cadastro gets the trimmed password
            // only on success. A failed call leaves any earlier value in place.
            this.cadastro.setSenha(senhaApp);
        }
        return true;
    }

    /**
     * Returns the form's own CadastroVO instance, so anyone holding this reference sees the
     * changes made by later validate calls.
     */
    final CadastroVO getCadastro() {
        return this.cadastro;
    }
}
