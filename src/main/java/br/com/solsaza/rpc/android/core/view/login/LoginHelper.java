/*
 * Binds the login layout's widgets from a root view and wires keyboard actions between the two
 * credential fields. It also validates the typed email and password into a single LoginVO, and
 * forwards analytics events to ModeloPadraoEvento. Callers must run verificaCampoPreenchido before
 * getDadosPreenchido, because the verification is what copies field text into the shared LoginVO.
 */
package br.com.solsaza.rpc.android.core.view.login;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.LoginVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;
import br.com.solsaza.rpc.android.core.utils.IsEmailValid;
import br.com.solsaza.rpc.android.core.utils.IsPasswordValid;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;
import br.com.solsaza.rpc.android.core.view.components.customedittextlogin.CustomEditTextLogin;

import java.util.HashMap;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

class LoginHelper {
    ConstraintLayout mView;
    ConstraintLayout mSubView;
    View mViewBacground;
    AppCompatButton mBtnEntrar;
    AppCompatButton mBtnCriarConta;
    AppCompatButton mBtnEsqueciSenha;
    CustomEditTextLogin mEditFieldEmail;
    CustomEditTextLogin mEditFieldPassword;
    ScrollView mScrollView;
    ConstraintLayout mConstLayGoogleClick;
    ConstraintLayout mConstLayFacebookClick;
    /**
     * There is one instance per helper, and each verification overwrites its fields instead of
     * creating a new object.
     */
    private LoginVO mLoginVO = new LoginVO();

    /**
     * The two edit fields are used right after lookup, so a layout without those ids makes
     * construction throw a NullPointerException.
     */
    LoginHelper(final View view) {
        this.mView = view.findViewById(R.id.constraintLayout3);
        this.mSubView = view.findViewById(R.id.constraintLayout2);
        this.mViewBacground = view.findViewById(R.id.view12);
        this.mBtnEntrar = view.findViewById(R.id.btn_entrar);
        this.mBtnCriarConta = view.findViewById(R.id.tv_criar_conta);
        this.mBtnEsqueciSenha = view.findViewById(R.id.btn_esqueci_senha_id);
        this.mEditFieldEmail = view.findViewById(R.id.login_email_field);
        this.mEditFieldPassword = view.findViewById(R.id.login_password_field_id);
        this.mScrollView = view.findViewById(R.id.scroll_view_login_id);
        this.mConstLayGoogleClick = view.findViewById(R.id.constraintLayout411);
        this.mConstLayFacebookClick = view.findViewById(R.id.constraintLayout41);
        //evento editor_action de proxima do teclado
        this.mEditFieldEmail.nextFocus(v -> this.mEditFieldPassword.requestFocus());
        // Pressing Done in the password field hides the keyboard, using the root view's context.
        this.mEditFieldPassword.getObserverActionDone(o -> Hidekeyboard.execute(view.getContext(), mEditFieldPassword));
    }

    /*** encapsular verificao de campos no contextroller*/
    boolean verificaCampoPreenchido(Activity activity) {
        // Values are stored before any check runs, so a failed validation still leaves the
        // rejected text in mLoginVO. A null getText result throws instead of being treated as
        // empty.
        mLoginVO.setEmail(Objects.requireNonNull(mEditFieldEmail.getText()).toString());
        mLoginVO.setPassword(Objects.requireNonNull(mEditFieldPassword.getText()).toString());
        // The keyboard is closed first, so the error and focus change that follow are visible.
        Hidekeyboard.execute(activity);

        // verifica o campo email e senha
        if (StringUtils.isEmpty(mLoginVO.getEmail())) {
            mEditFieldEmail.setError("Preencha o campo e-mail");
            mEditFieldEmail.requestFocus();
            return false;
        } else if (!IsEmailValid.execute(mLoginVO.getEmail())) {
            mEditFieldEmail.setError("Preencha o campo e-mail corretamente");
            mEditFieldEmail.requestFocus();
            return false;
        }

        // The password is only examined once the email has passed both of its checks.
        if (StringUtils.isEmpty(mLoginVO.getPassword())) {
            mEditFieldPassword.setError("Preencha o campo senha");
            mEditFieldPassword.requestFocus();
            return false;
        } else if (IsPasswordValid.execute(mLoginVO.getPassword())) {
            mEditFieldPassword.setError(activity.getString(R.string.password_error_length_min));
            mEditFieldPassword.requestFocus();
            return false;
        }

        // Reaching here means both fields are non-empty and passed their checks, so mLoginVO is
        // ready for getDadosPreenchido.
        return true;
    }

    /***valores passado para contextrollor*/
    LoginVO getDadosPreenchido() {
        // Returns the shared instance itself. It reflects the latest verification, or an empty
        // LoginVO if no verification has run yet.
        return this.mLoginVO;
    }

    /**
     * The untyped params map is handed on unchanged, with the event name moved to third position
     * in the call.
     */
    public void eventoFireBase(String evento, BaseApplication baseApplication, Activity activity, HashMap params) {
        ModeloPadraoEvento.execute(baseApplication, activity, evento, params);
    }
}
