/*
 * A notifier created by n0_2.zze. Running it calls zzb on the zzcs that n0_2.d returns for its
 * stored transport; a failed notification does nothing.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

final class m0_2 implements ListenerHolder.Notifier {
    final n0_2 a;

    m0_2(n0_2 transport) {
        this.a = transport;
    }

    @Override
    public final void notifyListener(Object obj) {
        LocationListener listener = (LocationListener) obj;
        n0_2.d(this.a).zzb();
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
