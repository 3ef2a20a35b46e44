/*
 * Binds this screen's layout views and validates the two password fields, storing the accepted
 * password in a CadastroVO that the activity later passes to changePassword. getCadastro holds the
 * new password only after validateFields has returned true. Each failed check puts an error on one
 * field, focuses it and stops at the first problem.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.utils.IsPasswordValid;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;

public class AlterarSenhaForm {

	private AppCompatEditText senhaField;
	private AppCompatEditText confirmaSenhaField;
	/**
	 * A single instance for the form's lifetime; each successful validation overwrites its
	 * password.
	 */
	private CadastroVO cadastro = new CadastroVO();

    /**
     * Package-private so the activity can attach listeners and change the texts directly.
     */
    CustomBtnBgBlue saveButton;
    AppCompatButton backButton;
    AppCompatTextView headerText;
    AppCompatTextView sairText;

	AlterarSenhaForm(AlterarSenhaActivity activity) {
		this.senhaField = activity.findViewById(R.id.edit_cad_rede_social_senha_id);
		this.confirmaSenhaField = activity.findViewById(R.id.edit_cad_rede_social_confirma_senha_id);
		this.saveButton = activity.findViewById(R.id.btn_salvar_nova_senha_id);
		this.backButton = activity.findViewById(R.id.btn_lay_include_voltar_id);
		this.headerText = activity.findViewById(R.id.text_header_default_id);
		this.sairText = activity.findViewById(R.id.btn_default_sair_id);
	}

	CadastroVO getCadastro(){
	    return cadastro;
    }

	/**
	 * Checks run in this order: empty password, a true result from IsPasswordValid (reported as
	 * the minimum-length error), empty confirmation, then the two values compared ignoring case.
	 */
	boolean validateFields(final Activity activity) {
		// Both values are trimmed, so "  senha1 " and "senha1" count as equal and the trimmed
		// value is the one stored.
		String senha = this.senhaField.getText().toString().trim();
		String confirmaSenha = this.confirmaSenhaField.getText().toString().trim();

		if (senha == null) {
			senha = "";
		}
		if (confirmaSenha == null) {
			confirmaSenha = "";
		}
		if (TextUtils.isEmpty(senha)) {
			this.senhaField
					.setError(activity.getString(R.string.password_error_is_empty));
			this.senhaField
					.requestFocus();
			return false;
		} else if (IsPasswordValid.execute(senha)) {
			this.senhaField
					.setError(activity.getString(R.string.password_error_length_min));
			this.senhaField
					.requestFocus();
			return false;
		} else if (TextUtils.isEmpty(confirmaSenha)) {
			this.confirmaSenhaField
					.setError(activity.getString(R.string.error_confirmar_senha));
			this.confirmaSenhaField
					.requestFocus();
			return false;
		} else if (!senha.equalsIgnoreCase(confirmaSenha)) {
			this.confirmaSenhaField
					.setError(activity.getString(R.string.password_equals));
			this.confirmaSenhaField
					.requestFocus();
			return false;
		} else if (!confirmaSenha.equalsIgnoreCase(senha)) {
			this.confirmaSenhaField
					.setError(activity.getString(R.string.password_equals));
			this.confirmaSenhaField
					.requestFocus();
			return false;
		} else {
			// The password is stored only after every check passes, so a failed attempt leaves the
			// earlier value in place.
			cadastro.setSenha(senha);
		}
		return true;
	}

}
