/*
 * Map entry owned by an f2_2, ordered by its Comparable key so that entries can be sorted. equals
 * and hashCode follow the Map.Entry contract, so it equals any entry with an equal key and value.
 * setValue calls f2_2.i on the owning map before it replaces the value and returns the old one.
 */
package com.google.android.gms.internal.auth;

import java.util.Map;

final class c2_2 implements Map.Entry, Comparable {
    final f2_2 i;
    private final Comparable g;
    private Object h;

    c2_2(f2_2 map, Comparable key, Object value) {
        this.i = map;
        this.g = key;
        this.h = value;
    }

    @Override
    public final int compareTo(Object o) {
        return this.g.compareTo(((c2_2) o).g);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object ownKey = this.g;
        Object otherKey = entry.getKey();
        // Null-safe comparison: two null keys, or two null values, count as equal.
        if (ownKey == null ? otherKey == null : ownKey.equals(otherKey)) {
            Object ownValue = this.h;
            Object otherValue = entry.getValue();
            if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.g;
    }

    @Override
    public final Object getValue() {
        return this.h;
    }

    @Override
    public final int hashCode() {
        Comparable key = this.g;
        int valueHash = 0;
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = this.h;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires; for
        // example, hashes 5 and 3 give 6.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        f2_2.i(this.i);
        Object previous = this.h;
        this.h = value;
        return previous;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.g_2.a(String.valueOf(this.g), "=", String.valueOf(this.h));
    }

    public final Comparable a() {
        return this.g;
    }
}
