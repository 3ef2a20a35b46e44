/*
 * Handles a long press by calling CadastroActivity.onRetryClick with the stored activity.
 */
package app.clicks;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.cadastro.CadastroActivity;

/**
 * Forwards a long-click to CadastroActivity.onRetryClick and consumes it.
 */
public final class CadastroLongClickListener implements View.OnLongClickListener
{
  public final CadastroActivity activity;

  public CadastroLongClickListener(CadastroActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View view)
  {
    CadastroActivity.onRetryClick(activity);
    // Returning true marks the long press as consumed, so Android does not also deliver a normal
    // click for it.
    return true;
  }
}
