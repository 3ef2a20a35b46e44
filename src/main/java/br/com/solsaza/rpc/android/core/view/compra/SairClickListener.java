/*
 * Click listener that leaves the purchase flow by opening HomeActivity through the activity it was
 * built with, passing the same flag as back.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

public final class SairClickListener implements View.OnClickListener {
  public final CompraActivity activity;

  public SairClickListener(CompraActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CompraActivity activity = this.activity;
    activity.openActivity(activity, HomeActivity.class, true, null);
  }
}
