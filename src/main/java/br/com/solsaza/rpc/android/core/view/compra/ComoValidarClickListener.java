/*
 * Click listener that builds the activity's how-to-validate dialog and shows it unless it is
 * already showing.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.app.Dialog;
import android.view.View;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;

public final class ComoValidarClickListener implements View.OnClickListener {
  public final CompraViews views;
  public final CompraActivity activity;

  @Override
  public final void onClick(View view) {
    CompraActivity activity = this.activity;

    try {
      Dialog dialog = activity.dialogComoValidarRecarga(activity, null);
      if (!dialog.isShowing()) {
        dialog.show();
      }

    } catch (Exception e) {
      // Any failure while building or showing the dialog is logged under the CompraViews tag and
      // otherwise swallowed.
      RecargaLog.logging(CompraViews.class.getSimpleName(), "ERROR", e);
    }
  }

  public ComoValidarClickListener(CompraViews views, CompraActivity activity) {
    this.views = views;
    this.activity = activity;
  }
}
