/*
 * A notifier that reports a LocationAvailability value: notifyListener casts the listener to
 * LocationCallback and calls onLocationAvailability with the stored value, and a failed
 * notification does nothing.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

final class i0_2 implements ListenerHolder.Notifier {
    final LocationAvailability a;

    i0_2(LocationAvailability locationAvailability) {
        this.a = locationAvailability;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationAvailability(this.a);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
