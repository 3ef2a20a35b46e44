/*
 * Dialog confirm listener used when purchase setup fails in onCreate. Confirming opens
 * HomeActivity through the stored activity, passing false where back and the exit button pass
 * true.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.CompraActivityBase;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class HomeConfirmListener implements CompraActivityBase.DialogConfirmListener {
  public final CompraActivity activity;

  @Override
  public final void onConfirm(View view, DialogInterface dialogInterface) {
    CompraActivity activity = this.activity;
    activity.openActivity(activity, HomeActivity.class, false, null);
  }

  public HomeConfirmListener(CompraActivity activity) {
    this.activity = activity;
  }
}
