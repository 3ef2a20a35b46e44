/*
 * Holds shared singletons: a returns an a2_2 iterable, b a z1_2 iterator.
 */
package com.google.android.gms.internal.auth;

import java.util.Iterator;

final class b2_2 {
    private static final Iterable b = new a2_2();
    private static final Iterator a = new z1_2();

    static Iterable a() {
        return b;
    }

    static Iterator b() {
        return a;
    }
}
