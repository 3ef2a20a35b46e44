/*
 * Parses a flag's raw text into a Boolean. Text matching zzcb.zzc gives TRUE and is checked first;
 * text matching zzcb.zzd gives FALSE; anything else is logged and returns null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

final class b0_2 extends zzdc {
    b0_2(zzcz factory, String name, Boolean def) {
        super(factory, name, def);
    }

    @Override
    final Object a(Object value) {
        if (zzcb.zzc.matcher((CharSequence) value).matches()) {
            return Boolean.TRUE;
        }
        if (zzcb.zzd.matcher((CharSequence) value).matches()) {
            return Boolean.FALSE;
        }
        Log.e("PhenotypeFlag",
                androidx.activity.result.c_2.f("Invalid boolean value for ", super.zzc(), ": ").append((String) value)
                .toString());
        return null;
    }
}
