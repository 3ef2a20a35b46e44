/*
 * A notifier created by k0_2.zzf. When it runs, it calls zzb on the zzcs that k0_2.d returns for
 * its stored transport; a failed notification does nothing.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

final class j0_2 implements ListenerHolder.Notifier {
    final k0_2 a;

    j0_2(k0_2 transport) {
        this.a = transport;
    }

    @Override
    public final void notifyListener(Object obj) {
        LocationCallback callback = (LocationCallback) obj;
        k0_2.d(this.a).zzb();
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
