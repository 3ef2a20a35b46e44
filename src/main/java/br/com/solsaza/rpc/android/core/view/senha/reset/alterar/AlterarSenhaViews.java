/*
 * Holds the widgets of the new-password screen and checks the two password fields. The activity
 * creates it after setContentView and reaches its package-private widget fields directly.
 * validatePasswords is the gate before sending: only when every check passes does it write the
 * password into the CadastroVO that getCadastro returns.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.utils.IsPasswordValid;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;

import java.util.Objects;

public final class AlterarSenhaViews {

    private AppCompatEditText passwordField;
    private AppCompatEditText confirmPasswordField;

    /**
     * Created empty; senha is written only by a successful validatePasswords.
     */
    private CadastroVO cadastro;

    ConstraintLayout rootLayout;
    CustomBtnBgBlue saveButton;
    AppCompatButton backButton;
    AppCompatTextView headerText;
    AppCompatTextView exitButton;

    /**
     * Looks the widgets up through the activity, so the activity's content view must already be
     * set or every field is null.
     */
    AlterarSenhaViews(final AlterarSenhaActivity activity) {
        this.cadastro = new CadastroVO();

        rootLayout = activity.findViewById(R.id.constraintLayout73);
        passwordField = activity.findViewById(R.id.edit_cad_rede_social_senha_id);
        confirmPasswordField = activity.findViewById(R.id.edit_cad_rede_social_confirma_senha_id);
        saveButton = activity.findViewById(R.id.btn_salvar_nova_senha_id);
        backButton = activity.findViewById(R.id.btn_lay_include_voltar_id);
        headerText = activity.findViewById(R.id.text_header_default_id);
        exitButton = activity.findViewById(R.id.btn_default_sair_id);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which puts an error and focus on
     * the field it is about. Example: "abc123 " and "abc123" are equal after trim, so if
     * IsPasswordValid returns false for "abc123", "abc123" is stored.
     */
    boolean validatePasswords(Activity activity){

        // requireNonNull throws a NullPointerException if the field returns null text; trim means
        // spaces at either end are never stored.
        String password = Objects.requireNonNull(this.passwordField.getText()).toString().trim();
        String confirmPassword = Objects.requireNonNull(confirmPasswordField.getText()).toString().trim();

        if(confirmPassword == null) confirmPassword = "";
        if(password == null) password = "";

        if(TextUtils.isEmpty(password)) {
            passwordField.setError(activity.getString(R.string.password_error_is_empty));
            passwordField.requestFocus();
            return false;
        }else if(IsPasswordValid.execute(password)){
            passwordField.setError(activity.getString(R.string.password_error_length_min));
            passwordField.requestFocus();
            return false;
        }else if(TextUtils.isEmpty(confirmPassword)){
            confirmPasswordField.setError(activity.getString(R.string.error_confirmar_senha));
            confirmPasswordField.requestFocus();
            return false;
        }else if(!password.equals(confirmPassword)){
            confirmPasswordField.setError(activity.getString(R.string.password_equals));
            confirmPasswordField.requestFocus();
            return false;
        }else if (!confirmPassword.equals(password)) {
            confirmPasswordField.setError(activity.getString(R.string.password_equals));
            confirmPasswordField.requestFocus();
            return false;
        }else{
            cadastro.setSenha(password);
        }
        return true;
    }

    /**
     * Returns the same instance on every call; its senha is the last password that passed
     * validation.
     */
    CadastroVO getCadastro(){
        return this.cadastro;
    }
}
