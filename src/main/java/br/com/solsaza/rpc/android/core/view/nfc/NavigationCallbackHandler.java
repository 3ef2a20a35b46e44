/*
 * Wraps one untyped target for three unrelated callbacks, and each method casts it to the type its
 * role needs. execute returns the cleanUp result of an EventStore. Bottom navigation selections
 * are passed to an NFCActivity. then hands a TaskCompletionSource and the task to Utils.d. Only
 * the method matching the target's real type may be called; any other throws ClassCastException.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.MenuItem;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class NavigationCallbackHandler implements SynchronizationGuard.CriticalSection , Continuation , BottomNavigationView.OnNavigationItemSelectedListener {

    public final Object target;

    public NavigationCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NFCActivity.handleNavigationItem((NFCActivity) this.target, menuItem);
    }

    @Override
    public final Object then(Task task) {
        return Utils.d((TaskCompletionSource) this.target, task);
    }

}
