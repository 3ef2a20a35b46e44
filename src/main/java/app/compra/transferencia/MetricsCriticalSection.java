/*
 * Implements two unrelated interfaces over one untyped target. As a CustomEditText next listener
 * it casts f$0 to CompraTransferenciaFragment and moves focus to the agency field. As a
 * SynchronizationGuard critical section it casts f$0 to ClientHealthMetricsStore and returns
 * loadClientMetrics. Only the method that matches the object passed in can run without a
 * ClassCastException.
 */
package app.compra.transferencia;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final /* synthetic */ class MetricsCriticalSection implements CustomEditText.OnNextListener, SynchronizationGuard.CriticalSection {
    public final /* synthetic */ Object f$0;

    public /* synthetic */ MetricsCriticalSection(Object obj) {
        this.f$0 = obj;
    }

    @Override
    public final void next() {
        CompraTransferenciaFragment.focusAgencia((CompraTransferenciaFragment) this.f$0);
    }

    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore) this.f$0).loadClientMetrics();
    }
}
