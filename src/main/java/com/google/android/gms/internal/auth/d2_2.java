/*
 * Entry iterator for f2_2. It walks the list from f2_2.f by position, then the entries of the map
 * from f2_2.h. g is the position of the last element returned, starting at -1, and h records
 * whether next has run since the last remove.
 */
package com.google.android.gms.internal.auth;

import java.util.Iterator;
import java.util.Map;

final class d2_2 implements Iterator {
    private boolean h;
    final f2_2 j;
    private Iterator i;
    private int g;

    d2_2(f2_2 map) {
        this.j = map;
        this.g = -1;
    }

    // Lazily opens the iterator over the overflow entries.
    private final Iterator a() {
        if (this.i == null) {
            this.i = f2_2.h(this.j).entrySet().iterator();
        }
        return this.i;
    }

    @Override
    public final boolean hasNext() {
        boolean hasMore = true;
        // The map's iterator is consulted only after the list is used up; an empty map skips it
        // without creating it.
        if (this.g + 1 >= f2_2.f(this.j).size()) {
            if (f2_2.h(this.j).isEmpty() || !a().hasNext()) {
                hasMore = false;
            }
        }
        return hasMore;
    }

    @Override
    public final Object next() {
        this.h = true;
        int position = this.g + 1;
        this.g = position;
        if (position < f2_2.f(this.j).size()) {
            return (Map.Entry) f2_2.f(this.j).get(position);
        }
        return (Map.Entry) a().next();
    }

    @Override
    public final void remove() {
        if (this.h) {
            this.h = false;
            f2_2.i(this.j);
            int position = this.g;
            // Removing from the list part steps g back one, so the following next reads the same
            // position again instead of skipping an element.
            if (position < f2_2.f(this.j).size()) {
                f2_2.d(this.j, this.g);
                this.g = this.g - 1;
                return;
            }
            a().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }
}
