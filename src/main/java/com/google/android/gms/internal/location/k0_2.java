/*
 * Receives location events for a LocationCallback through a zzcs that holds the current
 * ListenerHolder. Availability changes, results and the zzf event are each wrapped in a notifier
 * and posted through that holder's notifyListener. e swaps the holder and returns this for
 * chaining, and zzh clears the current holder.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class k0_2 extends com.google.android.gms.location.zzq {
    private final zzcs g;

    k0_2(zzcs holderSource) {
        this.g = holderSource;
    }

    /**
     * A static accessor that lets j0_2 reach the private zzcs.
     */
    static zzcs d(k0_2 transport) {
        return transport.g;
    }

    @Override
    public final void zzd(LocationAvailability locationAvailability) {
        this.g.zza().notifyListener(new i0_2(locationAvailability));
    }

    @Override
    public final void zze(LocationResult locationResult) {
        this.g.zza().notifyListener(new h0_2(locationResult));
    }

    @Override
    public final void zzf() {
        this.g.zza().notifyListener(new j0_2(this));
    }

    final k0_2 e(ListenerHolder listenerHolder) {
        this.g.zzc(listenerHolder);
        return this;
    }

    final void zzh() {
        this.g.zza().clear();
    }
}
