/*
 * Defines a message type with one shared instance, which is created and registered through
 * zzbff.zzan when the class loads; zzb answers numbered requests, and the list field starts from
 * zzbff.zzaj().
 */
package com.google.android.gms.internal.gtm;

public final class zzzu extends zzbff implements zzbgt {
    static final zzzu zza;

    private zzzu() {}

    static {
        zzzu rootMessage = new zzzu();
        zza = rootMessage;
        zzbff.zzan(zzzu.class, rootMessage);
    }

    // Dispatches the lite runtime's internal requests by their index.
    @Override
    protected final Object zzb(int method, Object input, Object extra) {
        // Requests are numbered from 1, so request 3 lands on case 2 and calls zzbff.zzam; request
        // 2 and any unlisted number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzbff.zzam(zza, "", new Object[]{"", zzaaa.class});
            case 3:
                return new zzzu();
            case 4:
                return new zzzt(null);
            case 5:
                return zza;
        }
    }

    private zzbfp zzb = zzbff.zzaj();
}
