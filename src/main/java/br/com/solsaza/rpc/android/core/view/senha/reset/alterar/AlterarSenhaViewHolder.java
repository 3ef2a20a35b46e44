/*
 * Looks up the password screen's views and validates the two password fields. The activity builds
 * it after setContentView, reads the package-private views directly, and calls verificaCampoSenha
 * before sending. It then reads the accepted password through getDadosPreenchido. A single
 * CadastroVO is created in the constructor and updated only when validation passes.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.IsPasswordValid;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;

import java.util.Objects;

public class AlterarSenhaViewHolder {

    /**
     * Reused across saves; its senha holds the last password that passed validation.
     */
    private CadastroVO mCadastroVO;
    ConstraintLayout mHeader;
    private AppCompatEditText mEditFieldNovaSenha;
    private AppCompatEditText mEditFieldConfirmaSenha;
    CustomBtnBgBlue mBtnSalvar;
    AppCompatButton mBtnVoltar;
    AppCompatTextView mTextHeader;
    AppCompatTextView mBtnSair;

    /**
     * findViewById returns null for ids missing from the current layout, so this must be built
     * after setContentView with activity_alterar_senha.
     */
    AlterarSenhaViewHolder(AlterarSenhaActivity activity) {
        this.mCadastroVO = new CadastroVO();

        mHeader = activity.findViewById(R.id.constraintLayout73);
        mEditFieldNovaSenha = activity.findViewById(R.id.edit_cad_rede_social_senha_id);
        mEditFieldConfirmaSenha = activity.findViewById(R.id.edit_cad_rede_social_confirma_senha_id);
        mBtnSalvar = activity.findViewById(R.id.btn_salvar_nova_senha_id);
        mBtnVoltar = activity.findViewById(R.id.btn_lay_include_voltar_id);
        mTextHeader = activity.findViewById(R.id.text_header_default_id);
        mBtnSair = activity.findViewById(R.id.btn_default_sair_id);
    }

    /**
     * Runs its checks in a fixed order; the first check that fails sets an error on its field,
     * focuses that field and returns false. Only when all checks pass is the password stored.
     * Inputs are trimmed, so "  abc1 " is checked and stored as "abc1".
     */
    boolean verificaCampoSenha(Activity activity) {

        // requireNonNull throws if an EditText returns a null Editable; once trimmed, the values
        // are never null.
        String senha = Objects.requireNonNull(mEditFieldNovaSenha.getText()).toString().trim();
        String confirmacaoSenha = Objects.requireNonNull(mEditFieldConfirmaSenha.getText()).toString().trim();

        confirmacaoSenha = confirmacaoSenha == null ? "" : confirmacaoSenha;
        senha = senha == null ? "" : senha;

        // Check for a valid senha, if the user entered one.
        if (TextUtils.isEmpty(senha)) {
            mEditFieldNovaSenha.setError(activity.getString(R.string.password_error_is_empty));
            mEditFieldNovaSenha.requestFocus();
            return false;
        }

        // The password is rejected with the minimum-length message whenever
        // IsPasswordValid.execute returns true for it.
        if (IsPasswordValid.execute(senha)) {
            mEditFieldNovaSenha.setError(activity.getString(R.string.password_error_length_min));
            mEditFieldNovaSenha.requestFocus();
            return false;
        }

        // Check that the confirmation was entered.
        if (TextUtils.isEmpty(confirmacaoSenha)) {
            mEditFieldConfirmaSenha.setError(activity.getString(R.string.error_confirmar_senha));
            mEditFieldConfirmaSenha.requestFocus();
            return false;
        }

        // check senha
        if (!senha.equalsIgnoreCase(confirmacaoSenha)) {
            mEditFieldConfirmaSenha.setError(activity.getString(R.string.password_equals));
            mEditFieldConfirmaSenha.requestFocus();
            return false;

        }

        if (!confirmacaoSenha.equalsIgnoreCase(senha)) {
            mEditFieldConfirmaSenha.setError(activity.getString(R.string.password_equals));
            mEditFieldConfirmaSenha.requestFocus();
            return false;
        }
        // Seta valor no objeto
        mCadastroVO.setSenha(senha);
        return true;
    }

    CadastroVO getDadosPreenchido(){
        return this.mCadastroVO;
    }

    /**
     * Reports a "RESET_SENHA" event for this activity through ModeloPadraoEvento, with null as its
     * last argument.
     */
    void eventoOnCreate(BaseApplication baseApplication, Activity activity) {
        ModeloPadraoEvento.execute(baseApplication,
                activity,
                "RESET_SENHA",
                null);
    }
}
