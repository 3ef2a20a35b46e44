/*
 * Holds the views of the new-password layout and checks the three password fields before a change
 * request is built. The constructor finds the views through the window's decor view and, on API
 * level 36 and above, adds 30dp to the header, a button container and the panel's top margin.
 * verificaCampoSenha must return true before getDadosPreenchido is read, because only then are the
 * passwords copied into the shared CadastroVO. eventoOnCreate records the screen-open event
 * through ModeloPadraoEvento.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import android.app.Activity;
import android.os.Build;
import android.view.View;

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

import org.apache.commons.lang.StringUtils;

public class NovaSenhaHelper {

    /**
     * Dados Usuario selecionados
     */
    private CadastroVO mCadastroVO = new CadastroVO();

    private AppCompatEditText mEditFieldNovaSenha;

    private AppCompatEditText mEditFieldConfirmaSenha;

    /**
     * Package-private so the activity can reach these views directly.
     */
    AppCompatEditText mEditFieldSenhaAtual;

    CustomBtnBgBlue mBtnSalvar;

    AppCompatButton mBtnVoltar;

    AppCompatTextView mTextHeader;

    AppCompatTextView mBtnSair;

    ConstraintLayout mHeader;
    /**
     * Assigned only inside the API 36 branch of the constructor; on older versions it stays null.
     */
    ConstraintLayout mPainelNovaSenha;


    public NovaSenhaHelper(View viewById) {
        mEditFieldNovaSenha = viewById.findViewById(R.id.edit_nova_senha);
        mEditFieldConfirmaSenha = viewById.findViewById(R.id.edit_confirme_nova_senha_id);
        mEditFieldSenhaAtual = viewById.findViewById(R.id.edit_senha_atual_id);
        mBtnSalvar = viewById.findViewById(R.id.btn_definir_senha_id);
        mBtnVoltar = viewById.findViewById(R.id.btn_layout_nova_senha_voltar_id);
        mTextHeader = viewById.findViewById(R.id.text_header_default_id);
        mBtnSair = viewById.findViewById(R.id.btn_default_sair_id);
        // The header is looked up for every version, because the activity recolours it and the API
        // 36 branch below resizes it.
        mHeader = viewById.findViewById(R.id.constraintLayout73);

        //Aumenta header, botão e margem do painel em 30dp
        if (Build.VERSION.SDK_INT >= 36) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHeader.getLayoutParams();
            // Converts 30dp to pixels, rounding to nearest: density 2.0 gives 60.5, cast to 60px;
            // density 2.625 gives 78.75 + 0.5 = 79.25, cast to 79px. The result is added to the
            // existing height.
            layoutParams.height += (int) (30 * viewById.getResources().getDisplayMetrics().density + 0.5f);
            mHeader.setLayoutParams(layoutParams);

            // This container is looked up only here and grows by the same 30dp as the header.
            ConstraintLayout mButton = (ConstraintLayout) viewById.findViewById(R.id.constraintLayout21);
            ConstraintLayout.LayoutParams layoutParamsBtn = (ConstraintLayout.LayoutParams) mButton.getLayoutParams();
            layoutParamsBtn.height += (int) (30 * viewById.getResources().getDisplayMetrics().density + 0.5f);
            mButton.setLayoutParams(layoutParamsBtn);

            mPainelNovaSenha = (ConstraintLayout) viewById.findViewById(R.id.constraintLayout23);
            ConstraintLayout.LayoutParams layoutParamsElement = (ConstraintLayout.LayoutParams) mPainelNovaSenha.getLayoutParams();
            // The panel's top margin grows by 30dp, which moves the panel down to clear the taller
            // header.
            layoutParamsElement.topMargin += (int) (30 * viewById.getResources().getDisplayMetrics().density + 0.5f);
            mPainelNovaSenha.setLayoutParams(layoutParamsElement);
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure. That field gets an error
     * and focus, and the method returns false without checking later fields. All values are
     * trimmed first, so a field of only spaces counts as empty.
     */
    boolean verificaCampoSenha(Activity activity) {
        //Obtem valor preenchido no campo senha atual
        String senhaAtual = mEditFieldSenhaAtual.getText().toString().trim();
        //Obtem valor preenchido no campo nova senha
        String senha = mEditFieldNovaSenha.getText().toString().trim();
        //Obtem valor preenchido no campo confirmação de senha
        String confirmarSenha = mEditFieldConfirmaSenha.getText().toString().trim();

        if (confirmarSenha == null) {
            confirmarSenha = "";
        }

        if (senhaAtual == null) {
            senhaAtual = "";
        }

        if (senha == null) {
            senha = "";
        }

        if (StringUtils.isEmpty(senhaAtual)) {
            mEditFieldSenhaAtual.setError("Preencha o campo senha atual");
            mEditFieldSenhaAtual.requestFocus();
            return false;
        } else if (IsPasswordValid.execute(senhaAtual)) {
            mEditFieldSenhaAtual.setError(activity.getString(R.string.password_error_length_min));
            mEditFieldSenhaAtual.requestFocus();
            return false;
        } else if (StringUtils.isEmpty(senha)) {
            mEditFieldNovaSenha.setError(activity.getString(R.string.password_error_is_empty));
            mEditFieldNovaSenha.requestFocus();
            return false;
        } else if (IsPasswordValid.execute(senha)) {
            mEditFieldNovaSenha.setError(activity.getString(R.string.password_error_length_min));
            mEditFieldNovaSenha.requestFocus();
            return false;
        } else if (senha.length() > 50) {
            mEditFieldNovaSenha.setError(activity.getString(R.string.password_error_length_max));
            mEditFieldNovaSenha.requestFocus();
            return false;
        } else if (confirmarSenha.length() > 50) {
            mEditFieldConfirmaSenha.setError(activity.getString(R.string.password_error_length_max));
            mEditFieldConfirmaSenha.requestFocus();
            return false;
        } else if (StringUtils.isEmpty(confirmarSenha)) {
            mEditFieldConfirmaSenha.setError(activity.getString(R.string.error_confirmar_senha));
            mEditFieldConfirmaSenha.requestFocus();
            return false;
        } else if (!confirmarSenha.equals(senha)) {
            mEditFieldConfirmaSenha.setError(activity.getString(R.string.password_equals));
            mEditFieldConfirmaSenha.requestFocus();
            return false;
        }

        //Seta dados Usuario
        mCadastroVO.setSenha(senha);
        // The stored passwords are the trimmed values, and these are what the presenter encrypts.
        mCadastroVO.setSenhaAntiga(senhaAtual);

        return true;
    }

    CadastroVO getDadosPreenchido() {
        return mCadastroVO;
    }

    void eventoOnCreate(BaseApplication baseApplication, Activity activity) {
        // Uses the fixed event name "ALTERAR_SENHA_LOG" with no extra data.
        ModeloPadraoEvento.execute(baseApplication, activity, "ALTERAR_SENHA_LOG", null);
    }

}
