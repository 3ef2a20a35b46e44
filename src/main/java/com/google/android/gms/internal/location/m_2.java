/*
 * Holds the current ListenerHolder behind this object's lock. zza reads the holder and zzc
 * replaces it, and both are synchronized so a reader sees either the old holder or the new one;
 * zzb does nothing.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.ListenerHolder;

final class m_2 implements zzcs {
    private ListenerHolder a;

    m_2(ListenerHolder listenerHolder) {
        this.a = listenerHolder;
    }

    @Override
    public final synchronized ListenerHolder zza() {
        return this.a;
    }

    @Override
    public final void zzb() {
    }

    // Swaps in a new holder, clearing the previous one if it differs.
    @Override
    public final synchronized void zzc(ListenerHolder listenerHolder) {
        ListenerHolder listenerHolder2 = this.a;
        // Passing the current holder again leaves it as it is and does not clear it; any other
        // holder causes the old one to be cleared before the swap.
        if (listenerHolder2 != listenerHolder) {
            listenerHolder2.clear();
            this.a = listenerHolder;
        }
    }
}
