/*
 * Looks up and holds the login screen's widgets, and validates the typed e-mail and password into
 * one reused LoginVO. The constructor links the two input fields: next on e-mail moves focus to
 * the password field. LoginActivity recolors and wires the held widgets, calls fillAndValidate
 * before each e-mail login, and hands getLoginData to the presenter.
 */
package br.com.solsaza.rpc.android.core.view.login;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.LoginVO;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;
import br.com.solsaza.rpc.android.core.utils.IsEmailValid;
import br.com.solsaza.rpc.android.core.utils.IsPasswordValid;
import br.com.solsaza.rpc.android.core.view.components.customedittextlogin.CustomEditTextLogin;

import text.TextChecks;

import java.util.Objects;

final class LoginViewHolder {
   ConstraintLayout headerLayout;
   ConstraintLayout footerLayout;
   View separatorView;
   AppCompatButton loginButton;
   AppCompatButton createAccountButton;
   AppCompatButton forgotPasswordButton;
   CustomEditTextLogin emailField;
   CustomEditTextLogin passwordField;
   ConstraintLayout bottomLayout;
   ConstraintLayout secondaryLayout;
   /**
    * A single instance, overwritten by every fillAndValidate call and returned as is by
    * getLoginData.
    */
   private LoginVO loginData = new LoginVO();

   /**
    * The first failed check wins: it sets that field's error, focuses it and returns false. The
    * order is empty e-mail, badly formed e-mail, empty password, then password length.
    */
   final boolean fillAndValidate(Activity activity) {
      // requireNonNull throws NullPointerException if a field returns null text, instead of
      // storing "null".
      this.loginData.setEmail(Objects.requireNonNull(this.emailField.getText()).toString());
      this.loginData.setPassword(Objects.requireNonNull(this.passwordField.getText()).toString());
      // The keyboard is hidden before any check, so it also closes when validation fails.
      Hidekeyboard.execute(activity);
      if (TextChecks.isEmpty(this.loginData.getEmail())) {
         this.emailField.setError("Preencha o campo e-mail");
         this.emailField.requestFocus();
         return false;
      } else if (!IsEmailValid.execute(this.loginData.getEmail())) {
         this.emailField.setError("Preencha o campo e-mail corretamente");
         this.emailField.requestFocus();
         return false;
      } else if (TextChecks.isEmpty(this.loginData.getPassword())) {
         this.passwordField.setError("Preencha o campo senha");
         this.passwordField.requestFocus();
         return false;
      } else if (IsPasswordValid.execute(this.loginData.getPassword())) {
         this.passwordField.setError(activity.getString(R.string.password_error_length_min));
         this.passwordField.requestFocus();
         return false;
      } else {
         return true;
      }
   }

   /**
    * Holds the values from the latest fillAndValidate call, stored even when validation failed.
    */
   final LoginVO getLoginData() {
      return this.loginData;
   }

   LoginViewHolder(View view) {
      this.headerLayout = (ConstraintLayout)view.findViewById(R.id.constraintLayout3);
      this.footerLayout = (ConstraintLayout)view.findViewById(R.id.constraintLayout2);
      this.separatorView = view.findViewById(R.id.view12);
      this.loginButton = (AppCompatButton)view.findViewById(R.id.btn_entrar);
      this.createAccountButton = (AppCompatButton)view.findViewById(R.id.tv_criar_conta);
      this.forgotPasswordButton = (AppCompatButton)view.findViewById(R.id.btn_esqueci_senha_id);
      this.emailField = (CustomEditTextLogin)view.findViewById(R.id.login_email_field);
      this.passwordField = (CustomEditTextLogin)view.findViewById(R.id.login_password_field_id);
      ScrollView scrollView = (ScrollView)view.findViewById(R.id.scroll_view_login_id);
      this.bottomLayout = (ConstraintLayout)view.findViewById(R.id.constraintLayout411);
      this.secondaryLayout = (ConstraintLayout)view.findViewById(R.id.constraintLayout41);
      // These listeners keep a reference to this holder so they can reach passwordField later.
      this.emailField.setNextListener(new PasswordFocusListener(this));
      this.passwordField.setFocusLostListener(new PasswordActionListener(this, view));
   }

}
