/*
 * Receives location events for a LocationListener through a zzcs that holds the current
 * ListenerHolder. zzd posts each Location as an l0_2 notifier and zze posts an m0_2. e replaces
 * the holder and returns this, and zzg clears the current holder.
 */
package com.google.android.gms.internal.location;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.zzt;

final class n0_2 extends zzt {
    private final zzcs g;

    n0_2(zzcs holderSource) {
        this.g = holderSource;
    }

    /**
     * A static accessor that lets m0_2 reach the private zzcs.
     */
    static zzcs d(n0_2 transport) {
        return transport.g;
    }

    @Override
    public final void zzd(Location location) {
        this.g.zza().notifyListener(new l0_2(location));
    }

    @Override
    public final void zze() {
        this.g.zza().notifyListener(new m0_2(this));
    }

    final n0_2 e(ListenerHolder listenerHolder) {
        this.g.zzc(listenerHolder);
        return this;
    }

    final void zzg() {
        this.g.zza().clear();
    }
}
