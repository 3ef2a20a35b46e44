/*
 * When the password field reports lost focus, passes the root view's context and that field to
 * r1_2.b; LoginViewHolder installs this listener on the password field.
 */
package br.com.solsaza.rpc.android.core.view.login;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.components.customedittextlogin.CustomEditTextLogin;

import bsh.r1_2;

public final class PasswordActionListener implements CustomEditTextLogin.LoginFocusLostListener {
   public final LoginViewHolder holder;
   public final View view;

   public final void onEditorAction2() {
      r1_2.b(this.view.getContext(), holder.passwordField);
   }

   public PasswordActionListener(LoginViewHolder holder, View view) {
      this.holder = holder;
      this.view = view;
   }
}
