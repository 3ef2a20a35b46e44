/*
 * A notifier that delivers one Location: the listener is cast to LocationListener and given the
 * stored location through onLocationChanged, and nothing is done if notification fails.
 */
package com.google.android.gms.internal.location;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

final class l0_2 implements ListenerHolder.Notifier {
    final Location a;

    l0_2(Location location) {
        this.a = location;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationListener) obj).onLocationChanged(this.a);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
