/*
 * Parses a flag's raw string with Double.parseDouble. On NumberFormatException it logs the flag
 * name and value under PhenotypeFlag and returns null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

final class c0_2 extends zzdc {
    c0_2(zzcz factory, String name, Double def) {
        super(factory, name, def);
    }

    @Override
    final Object a(Object value) {
        Double parsed = null;
        try {
            parsed = Double.parseDouble((String) value);
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag",
                    androidx.activity.result.c_2.f("Invalid double value for ", super.zzc(), ": ").append((String) value)
                    .toString());
        }
        return parsed;
    }
}
