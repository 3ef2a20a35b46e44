/*
 * Opens MenuMaisActivity from the stored ProgressoCadastroActivity whenever the listened view is
 * clicked. It uses the activity's openActivity helper with no extras.
 */
package app.progresso;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

/**
 * Opens MenuMaisActivity from ProgressoCadastroActivity.
 */
public final class ProgressoMenuClickListener implements View.OnClickListener
{
  public final ProgressoCadastroActivity activity;

  public ProgressoMenuClickListener(ProgressoCadastroActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    activity.openActivity(activity, MenuMaisActivity.class, true, null);
  }
}
