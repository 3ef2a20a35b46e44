/*
 * Holds the profile form's widgets and turns their text into one validated CadastroVO. The
 * constructor finds the views under the given root and wires the focus behaviour. validateForm
 * copies all five fields into the shared cadastro, checks them in a fixed order (name, e-mail,
 * birth date, CPF, phone) and stops at the first failure, setting an error on that field and
 * focusing it. getCadastro returns the same instance, so each validation overwrites the values
 * from the previous one.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.utils.IsEmailValid;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.cpf.ClearTextCpf;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;

import textutils.TextHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class EditarPerfilViews {

    AppCompatTextView sairButton;
    AppCompatTextView titleText;
    ConstraintLayout layoutRoot;
    CustomEditText nomeField;
    CustomEditText emailField;
    CustomEditText dataNascimentoField;
    CustomEditText cpfField;
    CustomEditText celularField;
    CustomBtnBgBlue salvarButton;
    AppCompatButton voltarButton;
    /**
     * One VO per holder, reused on every validateForm call instead of being created again.
     */
    private CadastroVO cadastro = new CadastroVO();

    EditarPerfilViews(final View content, final Activity activity) {

        this.layoutRoot = content.findViewById(R.id.constraintLayout73);
        this.emailField = content.findViewById(R.id.edit_layout_editar_email_id);
        this.nomeField = content.findViewById(R.id.edit_layout_editar_nome_completo_id);
        this.cpfField = content.findViewById(R.id.edit_layout_editar_cpf_id);
        this.dataNascimentoField = content.findViewById(R.id.edit_layout_editar_data_nascimento_id);
        this.celularField = content.findViewById(R.id.edit_layout_editar_numero_celular_id);
        this.salvarButton = content.findViewById(R.id.btn_layout_editar_salvar_id);
        this.voltarButton = content.findViewById(R.id.btn_layout_editar_voltar_id);
        this.sairButton = content.findViewById(R.id.btn_default_sair_id);
        this.titleText = content.findViewById(R.id.text_header_default_id);
        nomeField.setNextListener(new FocusNextListener(this));

        // When the birth date field loses focus, the keyboard is hidden.
        dataNascimentoField.setFocusLostListener(() -> Hidekeyboard.execute(activity));

    }


    boolean validateForm(Activity activity) {
        // All five fields are copied before any check runs, so the VO holds the raw typed text
        // even when validation fails part-way.
        cadastro.setNome(nomeField.getText().toString());
        cadastro.setEmail(emailField.getText().toString());
        cadastro.setDataNacimento(dataNascimentoField.getText().toString());
        cadastro.setCpf(cpfField.getText().toString());
        cadastro.setNumeroCelular(celularField.getText().toString());


        if (TextHelper.isEmpty(cadastro.getNome())) {
            nomeField.setError("Preencha o campo nome");
            nomeField.requestFocus();
            return false;
        }

        // A name needs at least two space-separated parts and at least five characters. "Ana"
        // fails because it has one part, while "Jo Li" passes with two parts and five characters.
        if (cadastro.getNome().split(" ").length < 2 || cadastro.getNome().length() < 5) {
            nomeField.setError(activity.getString(R.string.name_error));
            nomeField.requestFocus();
            return false;
        }

        if (TextHelper.isEmpty(cadastro.getEmail())) {
            emailField.setError("Preencha o campo e-mail");
            emailField.requestFocus();
            return false;
        }

        if (!IsEmailValid.execute(cadastro.getEmail())) {
            emailField.setError("Preencha o campo e-mail corretamente");
            emailField.requestFocus();
            return false;
        }

        if (TextHelper.isEmpty(cadastro.getDataNacimento())) {
            dataNascimentoField.setError("Preencha a data de nascimento");
            dataNascimentoField.requestFocus();
            return false;
        }

        // A masked date such as "31/12/1990" splits into ["31", "12", "1990"], and the year at
        // index 2 is checked separately below.
        String[] dataExplode = cadastro.getDataNacimento().split("/");
        // A strict pt-BR dd/MM/yyyy parser. With setLenient(false), an impossible date such as
        // 31/02/1990 throws ParseException instead of rolling over into March.
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        fmt.setLenient(false);

        try {
            // Catches partial input such as "12/1990", which has only two parts.
            if (dataExplode.length < 3) {
                dataNascimentoField.setError(activity.getString(R.string.invalid_date_length));
                dataNascimentoField.requestFocus();
                return false;
            }

            // The year must lie between 1900 and the current calendar year, both included.
            if (Integer.parseInt(dataExplode[2]) < 1900 || Integer.parseInt(dataExplode[2]) > Calendar.getInstance().get(Calendar.YEAR)) {
                dataNascimentoField.setError(activity.getString(R.string.invalid_date_format));
                dataNascimentoField.requestFocus();
                return false;
            }

            fmt.parse(cadastro.getDataNacimento());

        } catch (ParseException e) {
            RecargaLog.logging(EditarPerfilViews.class.getSimpleName(), "ERRO: ", e);
        }


        if (TextHelper.isEmpty(cadastro.getCpf())) {
            cpfField.setError("Preencha o campo cpf");
            cpfField.requestFocus();
            return false;
        }

        // The CPF is validated while it still has its mask, and only afterwards is it stored with
        // the mask cleared.
        if (!ValidarCpfHelper.execute(cadastro.getCpf())) {
            cpfField.setError(activity.getString(R.string.cpf_error_invalid));
            cpfField.requestFocus();
            return false;
        }

        cadastro.setCpf(ClearTextCpf.execute(cadastro.getCpf()));

        if (TextHelper.isEmpty(cadastro.getNumeroCelular()) || TextHelper.isEmpty(cadastro.getNumeroCelular())) {
            celularField.setError("Preencha o campo celular");
            celularField.requestFocus();
            return false;
        }

        // Removes the mask punctuation, so "(11) 98765-4321" becomes "11987654321".
        String celularNumberOnly = cadastro.getNumeroCelular().replace("(", "").replace(")", "").replace(" ", "").replace("-", "");

        // Exactly 11 digits are required: a two-digit area code followed by a nine-digit number.
        if (celularNumberOnly.length() != 11 || !TextUtils.isDigitsOnly(celularNumberOnly)) {
            celularField.setError(activity.getString(R.string.phone_invalid_number));
            celularField.requestFocus();
            return false;
        }

        // The digit after the two-digit area code must be 9.
        if (!celularNumberOnly.substring(2, 3).equals("9")) {
            celularField.setError(activity.getString(R.string.phone_invalid));
            celularField.requestFocus();
            return false;
        }

        // The phone is stored as digits only, which is the form the presenter receives through
        // getCadastro.
        cadastro.setNumeroCelular(celularNumberOnly);
        return true;
    }

    CadastroVO getCadastro() {
        return cadastro;
    }
}
