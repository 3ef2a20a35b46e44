/*
 * Static helpers. toAtivoCode finds, among EnumOrdinals.values(2), the code whose ordinal equals
 * ativo. concat joins four strings in a builder presized to capacity. forwardWithCode passes value
 * and prefix+code to zzea.zzf.
 */
package app.compra;

import com.google.android.gms.internal.ads.zzea;

import util.EnumOrdinals;

public final class AtivoMapper {
    public static int toAtivoCode(int ativo) {
        for (int code : EnumOrdinals.values(2)) {
            if (EnumOrdinals.ordinal(code) == ativo) {
                return code;
            }
        }
        // The fallback is the code dispatchInitializationStatus needs in order to proceed, so an
        // unmatched ativo goes on to the status check instead of being rejected.
        return 2;
    }

    public static String concat(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static void forwardWithCode(String prefix, int code, String value) {
        zzea.zzf(value, prefix + code);
    }
}
