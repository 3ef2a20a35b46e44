/*
 * A singleton number check that accepts a number exactly when zzzy.zzb returns non-null for it.
 */
package com.google.android.gms.internal.gtm;

final class zzzx implements zzbfj {
    static final zzbfj zza = new zzzx();

    private zzzx() {
    }

    @Override
    public final boolean zza(int number) {
        return zzzy.zzb(number) != null;
    }
}
