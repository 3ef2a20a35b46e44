/*
 * Entry-set view backed by an f2_2 map. size, clear and iteration go straight to the map or to a
 * new d2_2, while contains, add and remove work through the map's get, e and remove.
 */
package com.google.android.gms.internal.auth;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class e2_2 extends AbstractSet {
    final f2_2 g;

    e2_2(f2_2 map) {
        this.g = map;
    }

    @Override
    public final boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // Returns false when the same key already maps to an equal value; otherwise it calls e
        // with the key cast to Comparable.
        if (contains(entry)) {
            return false;
        }
        this.g.e((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.g.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object stored = this.g.get(entry.getKey());
        Object value = entry.getValue();
        // Matches when the stored value is the same object or is equal. A missing key also gives
        // null, so an entry with a null value matches an absent key.
        return stored == value || (stored != null && stored.equals(value));
    }

    @Override
    public final Iterator iterator() {
        return new d2_2(this.g);
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (!contains(entry)) {
            return false;
        }
        this.g.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.g.size();
    }
}
