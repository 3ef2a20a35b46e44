/*
 * Converts a flag's raw string into a Long for this zzdc subclass. If the text is not a valid
 * long, it logs under the PhenotypeFlag tag with the flag name and value, and returns null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

final class a0_2 extends zzdc {
    a0_2(zzcz factory, String name, Long def) {
        super(factory, name, def);
    }

    @Override
    final Object a(Object value) {
        Long parsed = null;
        try {
            parsed = Long.parseLong((String) value);
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag",
                    androidx.activity.result.c_2.f("Invalid long value for ", super.zzc(), ": ").append((String) value)
                    .toString());
        }
        return parsed;
    }
}
