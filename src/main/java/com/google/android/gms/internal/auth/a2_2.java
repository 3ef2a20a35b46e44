/*
 * Iterable whose iterator is always the shared instance from b2_2.b.
 */
package com.google.android.gms.internal.auth;

import java.util.Iterator;

final class a2_2 implements Iterable {
    a2_2() {
    }

    @Override
    public final Iterator iterator() {
        return b2_2.b();
    }
}
