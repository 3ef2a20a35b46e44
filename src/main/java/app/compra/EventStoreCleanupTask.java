/*
 * Wraps one object for two roles. As a SynchronizationGuard critical section, execute casts it to
 * EventStore and returns the result of cleanUp(). As a task completion listener, onComplete only
 * casts the object and checks that it is non-null.
 */
package app.compra;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class EventStoreCleanupTask implements OnCompleteListener, SynchronizationGuard.CriticalSection {
    public final Object store;

    @Override
    public final void onComplete(Task task) {
        Objects.requireNonNull((ResourceConstants) this.store);
    }

    public EventStoreCleanupTask(Object obj) {
        this.store = obj;
    }

    @Override
    public final Object execute() {
        return ((EventStore) this.store).cleanUp();
    }
}
