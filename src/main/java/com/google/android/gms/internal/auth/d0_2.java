/*
 * Conversion for the getTokenRefactor__blocked_packages flag: the raw string is Base64-decoded and
 * passed to zzhr.zzk. A malformed encoding (IllegalArgumentException) or an IOException is logged
 * under PhenotypeFlag with the flag name and value, and null is returned.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

final class d0_2 extends zzdc {
    d0_2(zzcz factory, Object def) {
        super(factory, "getTokenRefactor__blocked_packages", def);
    }

    @Override
    final Object a(Object value) {
        try {
            // Lets the IOException handler below compile.
            if (false) {
                throw (IOException) null;
            }
            return zzhr.zzk(Base64.decode((String) value, 3));
        } catch (IOException | IllegalArgumentException unused) {
            Log.e("PhenotypeFlag",
                    androidx.activity.result.c_2.f("Invalid byte[] value for ", super.zzc(), ": ").append((String) value)
                    .toString());
            return null;
        }
    }
}
