/*
 * Binds the fields and buttons of the profile-editing layout and checks what the user typed before
 * the profile is saved. The constructor looks up each view. It moves focus from the name field to
 * the birth-date field and hides the keyboard when birth-date entry is done. On API 36 or later it
 * also makes extra room at the top of the screen. verificaCampoPreenchido copies every field into
 * one CadastroVO, checks name, e-mail, birth date, CPF and phone in that order, and stops at the
 * first failure. Once it returns true, getDadosPreenchido holds the cleaned CPF and a digits-only
 * phone.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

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
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.cpf.ClearTextCpf;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

class EditarPerfilHelper {

    /**
     * The views are package-visible, so other code in this package can reach the buttons and
     * header text directly.
     */
    ConstraintLayout mHeader;
    CustomEditText mEditFieldCadEmail, mEditFieldNome, mEditFieldCadCpf, mEditFieldCadDataNasc, mEditFieldCadCelular;
    CustomBtnBgBlue mBtnSalvarAlteracao;
    AppCompatButton mBtnVoltar;
    AppCompatTextView mBtnSair, mTextHeader;
    /**
     * Created once and overwritten on every validation pass; getDadosPreenchido hands out this
     * same instance.
     */
    private CadastroVO mCadastroVO;

    /**
     * Every id must exist in the given view, because findViewById returns null for a missing one
     * and the listener calls below would then throw.
     */
    EditarPerfilHelper(View view, Activity activity) {
        this.mCadastroVO = new CadastroVO();
        mHeader = view.findViewById(R.id.constraintLayout73);
        mEditFieldCadEmail = view.findViewById(R.id.edit_layout_editar_email_id);
        mEditFieldNome = view.findViewById(R.id.edit_layout_editar_nome_completo_id);
        mEditFieldCadCpf = view.findViewById(R.id.edit_layout_editar_cpf_id);
        mEditFieldCadDataNasc = view.findViewById(R.id.edit_layout_editar_data_nascimento_id);
        mEditFieldCadCelular = view.findViewById(R.id.edit_layout_editar_numero_celular_id);
        mBtnSalvarAlteracao = view.findViewById(R.id.btn_layout_editar_salvar_id);
        mBtnVoltar = view.findViewById(R.id.btn_layout_editar_voltar_id);
        mBtnSair = view.findViewById(R.id.btn_default_sair_id);
        mTextHeader = view.findViewById(R.id.text_header_default_id);

        // When the name field signals "next", focus moves to the birth-date field.
        mEditFieldNome.nextFocus(field -> mEditFieldCadDataNasc.requestFocus());
        // Finishing birth-date entry with the done action closes the soft keyboard.
        mEditFieldCadDataNasc.getObserverActionDone(actionDone -> Hidekeyboard.execute(activity));

        // On API level 36 and above, the header and constraintLayout21 each grow by 30dp, and the
        // scroll view's top margin grows by the same amount so its content starts below the added
        // height. Example: at density 2.0, 30 * 2.0 + 0.5 = 60.5, which the int cast truncates to
        // 60px; the + 0.5 rounds to the nearest pixel.
        if (Build.VERSION.SDK_INT >= 36) {
            // Ajuste do Header
            ConstraintLayout.LayoutParams lpHeader = (ConstraintLayout.LayoutParams) mHeader.getLayoutParams();
            int espacoExtra = (int) (30 * view.getResources().getDisplayMetrics().density + 0.5f); // 30dp convertidos para pixels
            lpHeader.height = lpHeader.height + espacoExtra;
            mHeader.setLayoutParams(lpHeader);

            ConstraintLayout constraintLayout21 = view.findViewById(R.id.constraintLayout21);
            ConstraintLayout.LayoutParams lp21 = (ConstraintLayout.LayoutParams) constraintLayout21.getLayoutParams();
            int espacoExtra21 = (int) (30 * view.getResources().getDisplayMetrics().density + 0.5f); // 30dp convertidos para pixels
            lp21.height = lp21.height + espacoExtra21;
            constraintLayout21.setLayoutParams(lp21);

            ScrollView scrollView = view.findViewById(R.id.scroll_view_cadastro);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
            lp.topMargin += espacoExtra21; // Adicionar margem superior
            scrollView.setLayoutParams(lp);
        }

    }

    /**
     * Returns true only when every check passes. Each false return has already shown an error on
     * the offending field and focused it, so the caller only has to stop.
     */
    boolean verificaCampoPreenchido(Activity activity) {

        mCadastroVO.setNome(mEditFieldNome.getText().toString());
        mCadastroVO.setEmail(mEditFieldCadEmail.getText().toString());
        mCadastroVO.setDataNacimento(mEditFieldCadDataNasc.getText().toString());
        mCadastroVO.setCpf(mEditFieldCadCpf.getText().toString());
        mCadastroVO.setNumeroCelular(mEditFieldCadCelular.getText().toString());

        //--- VALIDAÇÃO
        if (StringUtils.isEmpty(mCadastroVO.getNome())) {
            mEditFieldNome.setError("Preencha o campo nome");
            mEditFieldNome.requestFocus();
            return false;
        }
        // The full name needs at least two space-separated parts and five characters: "Ana Li"
        // passes, "Ana" fails on parts, and "A B" fails on length.
        if (mCadastroVO.getNome().split(" ").length < 2 || mCadastroVO.getNome().length() < 5) {
            mEditFieldNome.setError(activity.getString(R.string.name_error));
            mEditFieldNome.requestFocus();
            return false;
        }
        if (StringUtils.isEmpty(mCadastroVO.getEmail())) {
            mEditFieldCadEmail.setError("Preencha o campo e-mail");
            mEditFieldCadEmail.requestFocus();
            return false;
        }
        // The e-mail format rule is delegated to IsEmailValid.
        if (!IsEmailValid.execute(mCadastroVO.getEmail())) {
            mEditFieldCadEmail.setError("Preencha o campo e-mail corretamente");
            mEditFieldCadEmail.requestFocus();
            return false;
        }
        if (StringUtils.isEmpty(mCadastroVO.getDataNacimento())) {
            mEditFieldCadDataNasc.setError("Preencha a data de nascimento");
            mEditFieldCadDataNasc.requestFocus();
            return false;
        }
        // Splits on "/" to check the year before parsing. For example, "15/03/1990" gives year
        // 1990, while "15/03" has only two parts and is rejected with invalid_date_length.
        String[] parte_mont = mCadastroVO.getDataNacimento().split("/");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        // Non-lenient parsing makes the formatter refuse out-of-range days or months instead of
        // rolling them over.
        simpleDateFormat.setLenient(false);

        try {
            if (parte_mont.length < 3) {
                mEditFieldCadDataNasc.setError(activity.getString(R.string.invalid_date_length));
                mEditFieldCadDataNasc.requestFocus();
                return false;
            } else {
                String teste = parte_mont[2];
                // The year must lie between 1900 and the device's current year, inclusive.
                if (Integer.parseInt(teste) < 1900 || Integer.parseInt(teste) > Calendar.getInstance().get(Calendar.YEAR)) {
                    mEditFieldCadDataNasc.setError(activity.getString(R.string.invalid_date_format));
                    mEditFieldCadDataNasc.requestFocus();
                    return false;
                } else {
                    simpleDateFormat.parse(mCadastroVO.getDataNacimento());
                }
            }

        } catch (ParseException e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
        }

        if (StringUtils.isEmpty(mCadastroVO.getCpf())) {
            mEditFieldCadCpf.setError("Preencha o campo cpf");
            mEditFieldCadCpf.requestFocus();
            return false;
        }

        if (!ValidarCpfHelper.execute(mCadastroVO.getCpf())) {
            mEditFieldCadCpf.setError(activity.getString(R.string.cpf_error_invalid));
            mEditFieldCadCpf.requestFocus();
            return false;
        } else {
            // Once the CPF is valid, the value kept for saving is the form returned by
            // ClearTextCpf, not the raw field text.
            mCadastroVO.setCpf(ClearTextCpf.execute(mCadastroVO.getCpf()));
        }

        // The phone is required: an empty field falls to the else branch at the end, which sets
        // "Preencha o campo celular".
        if (!StringUtils.isEmpty(mCadastroVO.getNumeroCelular())) {
            if (!StringUtils.isEmpty(mCadastroVO.getNumeroCelular())) {
                // Strips the mask characters. For example, "(11) 98765-4321" becomes
                // "11987654321".
                String phoneNumber = mCadastroVO.getNumeroCelular()
                        .replace("(", "")
                        .replace(")", "")
                        .replace(" ", "")
                        .replace("-", "");

                // Accepts exactly 11 digits, a two-digit area code followed by nine digits, and
                // the digit at index 2 must be '9'. "11987654321" passes, while "11887654321" gets
                // phone_invalid.
                if (phoneNumber.length() == 11 && TextUtils.isDigitsOnly(phoneNumber)) {
                    if (!phoneNumber.substring(2, 3).equals("9")) {
                        mEditFieldCadCelular.setError(activity.getString(R.string.phone_invalid));
                        mEditFieldCadCelular.requestFocus();
                        return false;
                    } else {
                        // Stored as digits only; the presenter later splits these 11 digits into
                        // area code and number.
                        mCadastroVO.setNumeroCelular(phoneNumber);
                    }
                } else {
                    mEditFieldCadCelular.setError(activity.getString(R.string.phone_invalid_number));
                    mEditFieldCadCelular.requestFocus();
                    return false;
                }
            }

        } else {
            mEditFieldCadCelular.setError("Preencha o campo celular");
            mEditFieldCadCelular.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Returns the VO filled by the last verificaCampoPreenchido call; its CPF and phone are
     * normalized only if that call returned true.
     */
    CadastroVO getDadosPreenchido() {
        return mCadastroVO;
    }

    //---------- ENVIA LOG PARA ANALYTICS
    public void eventosFirebase(BaseApplication app, Activity activity) {
        // Sends the event named "DADOS_CAD_LOG" with an empty parameter map.
        ModeloPadraoEvento.execute(app, activity, "DADOS_CAD_LOG", new HashMap<>());
    }
}
