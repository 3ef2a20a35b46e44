/*
 * Singleton m1_2 that handles only zzeu subclasses. zzc reports whether a class qualifies, and zzb
 * gets the l1_2 from the zzeu instance returned by zzeu.a. Any failure there is wrapped in a
 * RuntimeException, and other classes get IllegalArgumentException.
 */
package com.google.android.gms.internal.auth;

final class a1_2 implements m1_2 {
    private static final a1_2 a = new a1_2();

    private a1_2() {
    }

    public static a1_2 a() {
        return a;
    }

    @Override
    public final l1_2 zzb(Class cls) {
        if (zzeu.class.isAssignableFrom(cls)) {
            try {
                return (l1_2) zzeu.a(cls.asSubclass(zzeu.class)).zzi(3, null, null);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
            }
        } else {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
    }

    @Override
    public final boolean zzc(Class cls) {
        return zzeu.class.isAssignableFrom(cls);
    }
}
