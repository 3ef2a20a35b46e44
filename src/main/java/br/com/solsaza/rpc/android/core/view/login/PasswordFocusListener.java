/*
 * Installed by LoginViewHolder as the e-mail field's next listener, so moving on from the e-mail
 * field puts focus on the password field.
 */
package br.com.solsaza.rpc.android.core.view.login;

import br.com.solsaza.rpc.android.core.view.components.customedittextlogin.CustomEditTextLogin;

public final class PasswordFocusListener implements CustomEditTextLogin.LoginNextListener {
   public final LoginViewHolder holder;

   public final void requestPasswordFocus() {
      this.holder.passwordField.requestFocus();
   }

   public PasswordFocusListener(LoginViewHolder holder) {
      this.holder = holder;
   }
}
