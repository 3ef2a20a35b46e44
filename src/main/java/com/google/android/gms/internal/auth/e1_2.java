/*
 * Base for list-field handlers; c returns the shared c1_2 and d the shared d1_2, each created
 * once.
 */
package com.google.android.gms.internal.auth;

abstract class e1_2 {
    private static final c1_2 a = new c1_2();
    private static final d1_2 b = new d1_2();

    e1_2() {
    }

    static e1_2 c() {
        return a;
    }

    static e1_2 d() {
        return b;
    }

    abstract void a(Object message, long offset);

    abstract void b(Object message, Object other, long offset);
}
