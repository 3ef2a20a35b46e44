/*
 * Forwards every click, from whichever view it comes, to the static continue handler with the
 * stored CadastroActivity. The clicked view is not passed on.
 */
package app.clicks;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.cadastro.CadastroActivity;

/**
 * Forwards the click to CadastroActivity.onContinueClick.
 */
public final class CadastroClickListener implements View.OnClickListener
{
  public final CadastroActivity activity;

  public CadastroClickListener(CadastroActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CadastroActivity.onContinueClick(activity);
  }
}
