/*
 * Click handler for the number step's back button. It sends BU users to GridBilheteActivity and
 * VEM or BEM_LEGAL users to HomeActivity, reading the operator from the activity's mAplicacaoVO.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.bilhetes.GridBilheteActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import app.payment.model.TransportOperator;

final public class BackNavigationListener implements View.OnClickListener {
  private final HomeBilheteFormActivity activity;

  public BackNavigationListener(HomeBilheteFormActivity base) {
    this.activity = base;
  }

  @Override
  public final void onClick(View v) {
    // For any operator other than these three, the click does nothing.
    if (activity.mAplicacaoVO.getTipoAplicacaoEnum() == TransportOperator.BU)
      activity.openActivity(activity, GridBilheteActivity.class, true, null);
    else if (activity.mAplicacaoVO.getTipoAplicacaoEnum() == TransportOperator.VEM
        || activity.mAplicacaoVO.getTipoAplicacaoEnum() == TransportOperator.BEM_LEGAL)
      activity.openActivity(activity, HomeActivity.class, true, null);
  }
}
