/*
 * Holds the password screen's widgets and checks three fields: current password, new password and
 * confirmation. validarSenhas trims each value and tests them in a fixed order, marking the first
 * failure with setError and focus. Only when every check passes does it copy the new and current
 * passwords into the CadastroVO returned by getCadastro, which the activity then passes to the
 * presenter. The package-private fields are read by the activity to set text and listeners.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import org.apache.commons.lang.StringUtils;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.utils.IsPasswordValid;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;

public class NovaSenhaViewHolder {
    AppCompatTextView textHeader, btnSair;
    AppCompatEditText senhaAtual;
    private AppCompatEditText senhaNova;
    private AppCompatEditText confirmeSenha;
    AppCompatButton btnVoltar;
    CustomBtnBgBlue btnDefinirSenha;
    /**
     * One instance is reused across attempts, and each successful validation overwrites senha and
     * senhaAntiga.
     */
    private CadastroVO cadastro = new CadastroVO();

    /**
     * v must contain the inflated layout; an id it lacks leaves that field null.
     */
    public NovaSenhaViewHolder(final View v) {
        this.senhaNova = (AppCompatEditText) v.findViewById(R.id.edit_nova_senha);
        this.confirmeSenha = (AppCompatEditText) v.findViewById(R.id.edit_confirme_nova_senha_id);
        this.senhaAtual = (AppCompatEditText) v.findViewById(R.id.edit_senha_atual_id);
        this.btnDefinirSenha = (CustomBtnBgBlue) v.findViewById(R.id.btn_definir_senha_id);
        this.btnVoltar = (AppCompatButton) v.findViewById(R.id.btn_layout_nova_senha_voltar_id);
        this.textHeader = v.findViewById(R.id.text_header_default_id);
        this.btnSair = v.findViewById(R.id.btn_default_sair_id);
    }


    CadastroVO getCadastro() {
        return cadastro;
    }

	/**
	 * Stops at the first failing check, so only one field shows an error at a time. The order is:
	 * current password checks, then new password checks, then the maximum length of new and
	 * confirmation, then the confirmation check, then equality.
	 */
	boolean validarSenhas(Activity activity){
		// usuarioAtual holds the current password. Trimming means outer spaces are never part of
		// the stored value; for example " abc123 " becomes "abc123".
		String usuarioAtual = this.senhaAtual.getText().toString().trim(),
		       senhaNova = this.senhaNova.getText().toString().trim(),
		       confirmeSenha = this.confirmeSenha.getText().toString().trim();

		if (confirmeSenha == null) {
			confirmeSenha = "";
		}
		if (usuarioAtual == null) {
			usuarioAtual = "";
		}
		if (senhaNova == null) {
			senhaNova = "";
		}


		if (StringUtils.isEmpty(usuarioAtual)) {
			this.senhaAtual.setError("Preencha o campo senha atual");
			this.senhaAtual.requestFocus();
			return false;
		} else if (IsPasswordValid.execute(usuarioAtual)) {
			this.senhaAtual.setError(activity.getString(R.string.password_error_length_min));
			this.senhaAtual.requestFocus();
			return false;
		} else if (StringUtils.isEmpty(senhaNova)) {
			this.senhaNova.setError(activity.getString(R.string.password_error_is_empty));
			this.senhaNova.requestFocus();
			return false;
		} else if (IsPasswordValid.execute(senhaNova)) {
			this.senhaNova.setError(activity.getString(R.string.password_error_length_min));
			this.senhaNova.requestFocus();
			return false;
		} else if (senhaNova.length() > 50) {
			this.senhaNova.setError(activity.getString(R.string.password_error_length_max));
			this.senhaNova.requestFocus();
			return false;
		} else if (confirmeSenha.length() > 50) {
			this.confirmeSenha.setError(activity.getString(R.string.password_error_length_max));
			this.confirmeSenha.requestFocus();
			return false;
		} else if (StringUtils.isEmpty(confirmeSenha)) {
			this.confirmeSenha.setError(activity.getString(R.string.error_confirmar_senha));
			this.confirmeSenha.requestFocus();
			return false;

		} else if (confirmeSenha.equals(senhaNova) == false) {
			this.confirmeSenha.setError(activity.getString(R.string.password_equals));
			this.confirmeSenha.requestFocus();
			return false;
		} else {
			// Values are stored only after every check passes, so on failure cadastro keeps its
			// previous contents.
			cadastro.setSenha(senhaNova);
			cadastro.setSenhaAntiga(usuarioAtual);
		}
		return true;
	}

}
