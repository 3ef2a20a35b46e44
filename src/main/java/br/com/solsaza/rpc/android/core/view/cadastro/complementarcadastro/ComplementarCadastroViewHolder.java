/*
 * Binds the social-signup completion form's views, chains keyboard focus field to field, and
 * checks the typed values in a fixed order. The checked values are kept in one CadastroVO.
 * verificaCampoFormUmPreenchido copies all five fields into that object and then validates name,
 * email, birth date, CPF and mobile number. It stops at the first failure, marking that field with
 * an error and focusing it. Only a fully valid run rewrites CPF and phone in cleaned form, after
 * which getDadosPreenchidos hands the object on. Focus-loss listeners send per-field typing-time
 * events through ModeloPadraoEvento.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.IsEmailValid;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.cpf.ClearTextCpf;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

class ComplementarCadastroViewHolder {

    CustomEditText mEditFieldNome;
    CustomEditText mEditFieldCadEmail;
    CustomEditText mEditFieldCadDataNasc;
    CustomEditText mEditFieldCadCpf;
    CustomEditText mEditFieldCadCelular;

    AppCompatButton mBtnVoltar;
    CustomBtnBgBlue mBtnContinuar,mBtnConfirmaInfoId;

    ConstraintLayout mConstLayHeaderCadId;
    ScrollView mScrollViewCadastro;
    ScrollView mScrollViewIncludeCompra;
    AppCompatTextView mBtnSair,mTextHeader;
    /**
     * One instance is reused by every validation run, so its contents are those of the most recent
     * call, including raw values left by a failed run.
     */
    private final  CadastroVO mCadastroVO = new CadastroVO();

    ComplementarCadastroViewHolder(ComplementarCadastroActivity activity) {

        mEditFieldNome = activity.findViewById(R.id.edit_cad_social_nome_completo_id);
        mEditFieldCadEmail = activity.findViewById(R.id.edit_cad_social_email_id);
        mEditFieldCadDataNasc = activity.findViewById(R.id.edit_cad_social_data_nascimento_id);
        // The date mask listener is attached as soon as the view is found, so typed birth dates
        // get the mask that the later "/" split depends on.
        mEditFieldCadDataNasc.addTextChangedListener(RecargaUtils.maskDate(mEditFieldCadDataNasc));
        mEditFieldCadCpf = activity.findViewById(R.id.edit_cad_social_cpf_id);
        mEditFieldCadCelular = activity.findViewById(R.id.edit_cad_social_numero_celular_id);
        mBtnVoltar = activity.findViewById(R.id.btn_cad_social_voltar_id);
        mBtnContinuar = activity.findViewById(R.id.btn_cad_social_salvar_id);
        mBtnConfirmaInfoId = activity.findViewById(R.id.btn_finaliza_ok);
        mConstLayHeaderCadId = activity.findViewById(R.id.constLayHeaderCadSocialId);
        mScrollViewCadastro = activity.findViewById(R.id.scroll_view_cad_rede_social_id);
        mScrollViewIncludeCompra = activity.findViewById(R.id.iclude_compre_recarga_id);

        mBtnSair = activity.findViewById(R.id.btn_default_sair_id);
        mTextHeader = activity.findViewById(R.id.text_header_default_id);

        // Pressing next moves focus in form order: name, email, birth date, CPF, mobile. The
        // mobile field's done action hides the keyboard instead.
        mEditFieldNome.nextFocus(view -> mEditFieldCadEmail.requestFocus());

        mEditFieldCadEmail.nextFocus(view -> mEditFieldCadDataNasc.requestFocus());

        mEditFieldCadDataNasc.nextFocus(view -> mEditFieldCadCpf.requestFocus());

        mEditFieldCadCpf.nextFocus(view -> mEditFieldCadCelular.requestFocus());

        mEditFieldCadCelular.getObserverActionDone(view -> Hidekeyboard.execute(activity));

    }

    boolean verificaCampoFormUmPreenchido(Activity activity) {

        // requireNonNull throws a NullPointerException if a field's getText returns null. All five
        // values are stored before any check runs.
        mCadastroVO.setNome(Objects.requireNonNull(mEditFieldNome.getText()).toString());
        mCadastroVO.setEmail(Objects.requireNonNull(mEditFieldCadEmail.getText()).toString());
        mCadastroVO.setDataNacimento(Objects.requireNonNull(mEditFieldCadDataNasc.getText()).toString());
        mCadastroVO.setCpf(Objects.requireNonNull(mEditFieldCadCpf.getText()).toString());
        mCadastroVO.setNumeroCelular(Objects.requireNonNull(mEditFieldCadCelular.getText()).toString());

        // VERIFICANDO CAMPO NOME.
        if (TextUtils.isEmpty(mCadastroVO.getNome())) {
            mEditFieldNome.setError("Preencha o campo nome");
            mEditFieldNome.requestFocus();
            return false;
        } else if (mCadastroVO.getNome().split(" ").length < 2 || mCadastroVO.getNome().length() < 5) {
            mEditFieldNome.setError(activity.getString(R.string.name_error));
            mEditFieldNome.requestFocus();
            return false;
        }
        // VERIFICANDO CAMPO EMAIL.
        if (TextUtils.isEmpty(mCadastroVO.getEmail())) {
            mEditFieldCadEmail.setError("Preencha o campo e-mail");
            mEditFieldCadEmail.requestFocus();
            return false;
        } else if (!IsEmailValid.execute(mCadastroVO.getEmail())) {
            mEditFieldCadEmail.setError("Preencha o campo e-mail corretamente");
            mEditFieldCadEmail.requestFocus();
            return false;
        }
        // VERIFICANDO CAMPO DATA DE NACIMENTO.
        if (TextUtils.isEmpty(mCadastroVO.getDataNacimento())) {
            mEditFieldCadDataNasc.setError("Preencha a data de nascimento");
            mEditFieldCadDataNasc.requestFocus();
            return false;
        } else {

            // The masked date must split into at least three "/" parts. "12/05" gives 2 parts and
            // gets the length error.
            String[] dataNascimento = mCadastroVO.getDataNacimento().split("/");
            // Non-lenient parsing with day/month/year order rejects impossible dates such as
            // "31/02/1990" instead of rolling them into March.
            DateFormat dg = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
            dg.setLenient(false);

            try {
                if (dataNascimento.length < 3) {
                    mEditFieldCadDataNasc.setError(activity.getString(R.string.invalid_date_length));
                    mEditFieldCadDataNasc.requestFocus();
                    return false;
                }

                String dataStrFim = dataNascimento[2];
                // The third part is read as the year and must lie from 1900 to the current year.
                // "10/10/1899" fails here before any full parse.
                if (Integer.parseInt(dataStrFim) < 1900 || Integer.parseInt(dataStrFim) > Calendar.getInstance().get(Calendar.YEAR)) {
                    mEditFieldCadDataNasc.setError(activity.getString(R.string.invalid_date_format));
                    mEditFieldCadDataNasc.requestFocus();
                    return false;
                } else {
                    // The parsed result is discarded. This call only confirms the whole string is
                    // a real date, and a failure throws ParseException.
                    dg.parse(mCadastroVO.getDataNacimento());
                    RecargaLog.logging("script", String.valueOf(dg.getCalendar()), null);
                }
            } catch (ParseException e) {
                // A parse failure logs and returns false without setting an error or moving focus
                // on the date field.
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
                return false;
            }
        }
        // VERIFICANDO CAMPO CPF.
        if (TextUtils.isEmpty(mCadastroVO.getCpf())) {
            mEditFieldCadCpf.setError("Preencha o campo cpf");
            mEditFieldCadCpf.requestFocus();
            return false;
        } else if (!ValidarCpfHelper.execute(mCadastroVO.getCpf())) {
            mEditFieldCadCpf.setError(activity.getString(R.string.cpf_error_invalid));
            mEditFieldCadCpf.requestFocus();
            return false;
        } else {
            // Once the CPF validates, the stored value is replaced by what ClearTextCpf returns
            // rather than the text as typed.
            mCadastroVO.setCpf(ClearTextCpf.execute(mCadastroVO.getCpf()));
        }
        // VERIFICANDO CAMPO CELULAR.
        if (TextUtils.isEmpty(mCadastroVO.getNumeroCelular())) {
            mEditFieldCadCelular.setError("Preencha o campo celular");
            mEditFieldCadCelular.requestFocus();
            return false;
        } else if (mCadastroVO.getNumeroCelular().replace("(", "").replace(")", "").replace(" ", "").replace("-", "").length() != 11 || !TextUtils.isDigitsOnly(mCadastroVO.getNumeroCelular().replace("(", "").replace(")", "").replace(" ", "").replace("-", ""))) {
            mEditFieldCadCelular.setError(activity.getString(R.string.phone_invalid_number));
            mEditFieldCadCelular.requestFocus();
            return false;
        } else if (!mCadastroVO.getNumeroCelular().replace("(", "").replace(")", "").replace(" ", "").replace("-", "").substring(2, 3).equals("9")) {
            // o terceiro digito (apos o DDD) deve ser 9
            mEditFieldCadCelular.setError(activity.getString(R.string.phone_invalid));
            mEditFieldCadCelular.requestFocus();
            return false;
        } else {
            // The stripped digits are stored, for example "11987654321". Indexing the third digit
            // above is safe because length 11 was already checked.
            mCadastroVO.setNumeroCelular(mCadastroVO.getNumeroCelular().replace("(", "").replace(")", "").replace(" ", "").replace("-", ""));
        }
        // Reached only when all five fields pass. The object then holds the cleaned CPF and phone.
        return true;
    }

    /**
     * Returns the shared instance itself. Its data is complete and normalized only after
     * verificaCampoFormUmPreenchido has returned true.
     */
    CadastroVO getDadosPreenchidos() {
        return mCadastroVO;
    }

    void eventoOnCreate(BaseApplication application, Activity activity,
                        HashMap<String, String> mapWithParams, String classActivity) {

        // A null map is replaced by an empty one, so ModeloPadraoEvento.execute always receives a
        // map.
        if (null == mapWithParams) {
            mapWithParams = new HashMap<>();
        }
        ModeloPadraoEvento.execute(application, activity, classActivity, mapWithParams);
    }

    void eventosFirebaseCampos(BaseApplication application, Activity activity) {

        // The callback flag is false when the field loses focus. Only then an event named
        // "CADASTRO_REDES_SOCIAIS" is sent with the field's own key mapped to getTempoDigFinal().
        // The email field gets no such listener.
        mEditFieldNome.getCustomOnFocusChange(event -> {
            if (!event) ModeloPadraoEvento.execute(application, activity, "CADASTRO_REDES_SOCIAIS",
                    hashFirebase("CADASTRO_NOME_RS",
                            mEditFieldNome.getTempoDigFinal()));
        });

        mEditFieldCadDataNasc.getCustomOnFocusChange(event -> {
            if (!event) ModeloPadraoEvento.execute(application, activity, "CADASTRO_REDES_SOCIAIS",
                    hashFirebase("CADASTRO_NASC_RS",
                            mEditFieldCadDataNasc.getTempoDigFinal()));
        });

        mEditFieldCadCpf.getCustomOnFocusChange(event -> {
            if (!event) ModeloPadraoEvento.execute(application, activity, "CADASTRO_REDES_SOCIAIS",
                    hashFirebase("CADASTRO_CPF_RS",
                            mEditFieldCadCpf.getTempoDigFinal()));
        });

        mEditFieldCadCelular.getCustomOnFocusChange(event -> {
            if (!event) ModeloPadraoEvento.execute(application, activity, "CADASTRO_REDES_SOCIAIS",
                    hashFirebase("CADASTRO_CEL_RS",
                            mEditFieldCadCelular.getTempoDigFinal()));
        });
    }

    /**
     * Builds a one-entry map pairing a field's event key with its typing time, the parameter shape
     * each focus-loss event sends.
     */
    private HashMap<String, String> hashFirebase(String key, String tempo) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, tempo);

        return hashMap;
    }

}
