/*
 * Holds the password-change form views and validates them into a CadastroVO. The constructor finds
 * every view by id under the given root, and the owning activity reads the package-private fields
 * to theme and wire the buttons. validateForm checks the three inputs in a fixed order and marks
 * only the first field that fails. When every check passes, it copies the new and current
 * passwords into the single CadastroVO that getCadastro returns, so getCadastro is meant to be
 * read right after validateForm returns true.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.utils.IsPasswordValid;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;

import org.apache.commons.lang.StringUtils;

public final class NovaSenhaViews {
    private AppCompatEditText novaSenhaEdit;
    private AppCompatEditText confirmaSenhaEdit;
    AppCompatEditText senhaAtualEdit;
    CustomBtnBgBlue definirButton;
    AppCompatButton voltarButton;
    AppCompatTextView headerText;
    AppCompatTextView sairButton;
    ConstraintLayout layout;
    /**
     * One instance lasts for the life of the form. Each successful validation overwrites its two
     * passwords; before the first success it holds only what a new CadastroVO contains.
     */
    private CadastroVO cadastro = new CadastroVO();

    public NovaSenhaViews(View view) {
        novaSenhaEdit = view.findViewById(R.id.edit_nova_senha);
        confirmaSenhaEdit = view.findViewById(R.id.edit_confirme_nova_senha_id);
        senhaAtualEdit = view.findViewById(R.id.edit_senha_atual_id);
        definirButton = view.findViewById(R.id.btn_definir_senha_id);
        voltarButton = view.findViewById(R.id.btn_layout_nova_senha_voltar_id);
        headerText = view.findViewById(R.id.text_header_default_id);
        sairButton = view.findViewById(R.id.btn_default_sair_id);
        layout = view.findViewById(R.id.constraintLayout73);
    }

    final boolean validateForm(Activity activity) {
        // Trimming means surrounding spaces never count: " abc12 " is checked and stored as
        // "abc12".
        String senhaAtualInserida = senhaAtualEdit.getText().toString().trim();
        String novaSenhaInserida = novaSenhaEdit.getText().toString().trim();
        String confirmarSenha = confirmaSenhaEdit.getText().toString().trim();

        senhaAtualInserida = senhaAtualInserida != null ? senhaAtualInserida : "";
        novaSenhaInserida = novaSenhaInserida != null ? novaSenhaInserida : "";
        confirmarSenha = confirmarSenha != null ? confirmarSenha : "";

        // Checking stops at the first failure, which sets an error message and focus on that field
        // only; later fields are not examined.
        if (StringUtils.isEmpty(senhaAtualInserida)) {
            senhaAtualEdit.setError("Preencha o campo senha atual");
            senhaAtualEdit.requestFocus();
            return false;
        }

        // A true result from IsPasswordValid.execute rejects the field with the minimum-length
        // message; the new password gets the same check further down.
        if (IsPasswordValid.execute(senhaAtualInserida)) {
            senhaAtualEdit.setError(activity.getString(R.string.password_error_length_min));
            senhaAtualEdit.requestFocus();
            return false;
        }

        if (StringUtils.isEmpty(novaSenhaInserida)) {
            novaSenhaEdit.setError(activity.getString(R.string.password_error_is_empty));
            novaSenhaEdit.requestFocus();
            return false;
        }

        if (IsPasswordValid.execute(novaSenhaInserida)) {
            novaSenhaEdit.setError(activity.getString(R.string.password_error_length_min));
            novaSenhaEdit.requestFocus();
            return false;
        }

        // The upper bound applies after trimming: 50 characters pass and 51 are rejected.
        if (novaSenhaInserida.length() > 50) {
            novaSenhaEdit.setError(activity.getString(R.string.password_error_length_max));
            novaSenhaEdit.requestFocus();
            return false;
        }

        // The confirmation's length is checked before its emptiness, so an over-long confirmation
        // gets the maximum-length message.
        if (confirmarSenha.length() > 50) {
            confirmaSenhaEdit.setError(activity.getString(R.string.password_error_length_max));
            confirmaSenhaEdit.requestFocus();
            return false;
        }

        if (StringUtils.isEmpty(confirmarSenha)) {
            confirmaSenhaEdit.setError(activity.getString(R.string.error_confirmar_senha));
            confirmaSenhaEdit.requestFocus();
            return false;
        }

        // The comparison is exact and case-sensitive after trimming, so "Senha123" against
        // "senha123" fails here.
        if (!confirmarSenha.equals(novaSenhaInserida)) {
            confirmaSenhaEdit.setError(activity.getString(R.string.password_equals));
            confirmaSenhaEdit.requestFocus();
            return false;
        }

        // Reached only when every check has passed, so a failed validation leaves the previous
        // contents of cadastro unchanged.
        cadastro.setSenha(novaSenhaInserida);
        cadastro.setSenhaAntiga(senhaAtualInserida);

        return true;
    }

    final CadastroVO getCadastro() {
        return cadastro;
    }

}
