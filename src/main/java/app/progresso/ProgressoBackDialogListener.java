/*
 * Adapts a dialog confirmation into back navigation. Confirming calls onBackPressed on the stored
 * ProgressoCadastroActivity and ignores both the clicked view and the dialog passed in.
 */
package app.progresso;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

/** Dialog callback that performs the back navigation of ProgressoCadastroActivity. */
public final class ProgressoBackDialogListener implements DialogActivity.DialogConfirmListener
{
  public final ProgressoCadastroActivity activity;

  public ProgressoBackDialogListener(ProgressoCadastroActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onConfirm(View view, DialogInterface dialog)
  {
    activity.onBackPressed();
  }
}
