/*
 * Defines a message type whose single shared instance is built and registered with zzbff at class
 * load; zzb serves numbered requests, passing zzzy.zzc() in the object array it gives to
 * zzbff.zzam.
 */
package com.google.android.gms.internal.gtm;

public final class zzzz extends zzbff implements zzbgt {
    static final zzzz zza;

    private zzzz() {}

    static {
        zzzz configVersionMessage = new zzzz();
        zza = configVersionMessage;
        zzbff.zzan(zzzz.class, configVersionMessage);
    }

    // Dispatches the lite runtime's internal requests by their index.
    @Override
    protected final Object zzb(int method, Object input, Object extra) {
        // Subtracting 1 maps request 1 to case 0, which returns byte 1, and request 6 to case 5,
        // which returns the shared instance; request 2 and any other unlisted number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzbff.zzam(zza, "", new Object[]{"", "", zzzy.zzc()});
            case 3:
                return new zzzz();
            case 4:
                return new zzzv(null);
            case 5:
                return zza;
        }
    }

    private int zzb;
    /**
     * Each new instance starts this field at 1 rather than the int default of 0.
     */
    private int zzf = 1;
}
