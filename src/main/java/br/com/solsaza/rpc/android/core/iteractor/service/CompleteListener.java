/*
 * Completion listener for Google Play services tasks that ignores the result and only keeps a
 * reference to the AppServicesInitializer that created it.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompleteListener implements OnCompleteListener {
  public final AppServicesInitializer owner;

  public CompleteListener(AppServicesInitializer owner) {
    this.owner = owner;
  }

  @Override
  public final void onComplete(Task task) {
    // Nothing to do when the task completes.
  }
}
