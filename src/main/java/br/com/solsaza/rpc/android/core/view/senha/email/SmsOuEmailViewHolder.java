/*
 * Reads and checks a new password and its confirmation from the form fields bound in the
 * constructor, and keeps the new password in a CadastroVO. Call verificaCampoSenha before
 * getDadosPreenchido: only after it returns true does the returned CadastroVO hold a password that
 * passed every check.
 */
package br.com.solsaza.rpc.android.core.view.senha.email;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.utils.IsPasswordValid;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.Objects;

public class SmsOuEmailViewHolder {

    /**
     * One instance is reused, and each validation overwrites its senha, so getDadosPreenchido
     * reflects the last check.
     */
    private CadastroVO mCadastroVO = new CadastroVO();
    private AppCompatEditText mEditFieldNovaSenha;
    private AppCompatEditText mEditFieldConfirmaSenha;
    AppCompatButton mBtnSalvar;
    AppCompatButton mBtnVoltar;
    AppCompatTextView mTextHeader;
    AppCompatTextView mBtnSair;

    /**
     * The ids belong to a new-password form, so the activity must have set a layout that contains
     * them, or every field is null.
     */
    SmsOuEmailViewHolder(SmsOuEmailActivity context) {
        mEditFieldNovaSenha = context.findViewById(R.id.edit_cad_rede_social_senha_id);
        mEditFieldConfirmaSenha = context.findViewById(R.id.edit_cad_rede_social_confirma_senha_id);
        mBtnSalvar = context.findViewById(R.id.btn_salvar_nova_senha_id);
        mBtnVoltar = context.findViewById(R.id.btn_lay_include_voltar_id);
        mTextHeader = context.findViewById(R.id.text_header_default_id);
        mBtnSair = context.findViewById(R.id.btn_default_sair_id);
    }


    /**
     * Checks run in order and stop at the first failure, which puts the error and focus on that
     * field: empty password, rejection by IsPasswordValid, empty confirmation, mismatch.
     */
    boolean verificaCampoSenha(Activity context) {

        // The new password is stored untrimmed while the confirmation is trimmed, so "abc1234 "
        // against "abc1234" fails the match.
        mCadastroVO.setSenha(Objects.requireNonNull(mEditFieldNovaSenha.getText()).toString());
        String confirmaSenha = Objects.requireNonNull(mEditFieldConfirmaSenha.getText()).toString().trim();
        if (confirmaSenha == null) confirmaSenha = "";


        if (TextUtils.isEmpty(mCadastroVO.getSenha())) {
            mEditFieldNovaSenha.setError("Preencha o campo nova senha");
            mEditFieldNovaSenha.requestFocus();
            return false;
        } else if (!IsPasswordValid.execute(mCadastroVO.getSenha())) {
            mEditFieldNovaSenha.setError("A senha deve conter mais que seis caracteres");
            mEditFieldNovaSenha.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(confirmaSenha)) {
            mEditFieldConfirmaSenha.setError("Confirme a senha anterior");
            mEditFieldConfirmaSenha.requestFocus();
            return false;
        } else if (!(mCadastroVO.getSenha().equalsIgnoreCase(confirmaSenha))) {
            mEditFieldConfirmaSenha.setError("Senhas não são iguais");
            mEditFieldConfirmaSenha.requestFocus();
            return false;
        } else if (!confirmaSenha.equalsIgnoreCase(mCadastroVO.getSenha())) {
            mEditFieldConfirmaSenha.setError("Senhas não são iguais");
            mEditFieldConfirmaSenha.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Returns the shared instance itself, so a later validation changes what the caller holds.
     */
    CadastroVO getDadosPreenchido() {

        return mCadastroVO;

    }


}
