/*
 * A notifier that delivers one LocationResult: notifyListener casts the listener object to
 * LocationCallback and gives it the stored result, and nothing happens when notification fails.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

final class h0_2 implements ListenerHolder.Notifier {
    final LocationResult a;

    h0_2(LocationResult locationResult) {
        this.a = locationResult;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationResult(this.a);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
