/*
 * Opens the login screen from the stored CadastroActivity whenever the listened view is clicked,
 * using the activity's own openActivity helper.
 */
package app.clicks;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.cadastro.CadastroActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

/** Navigates from CadastroActivity to the login screen. */
public final class LoginNavigationClickListener implements View.OnClickListener
{
  public final CadastroActivity activity;

  public LoginNavigationClickListener(CadastroActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    // The activity acts as both caller and starting context, and no extras are supplied.
    activity.openActivity(activity, LoginActivity.class, true, null);
  }
}
