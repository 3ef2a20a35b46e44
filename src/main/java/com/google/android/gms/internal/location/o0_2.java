/*
 * A list iterator over a zzds list whose cursor h starts at the given index and moves between 0
 * and the size read at construction. next reads at the cursor and then advances, and previous
 * steps back and then reads, so the two index methods report the slots on either side of h.
 */
package com.google.android.gms.internal.location;

import java.util.NoSuchElementException;

final class o0_2 extends zzdv {
    private int h;
    private final int g;
    private final zzds i;

    o0_2(zzds list, int index) {
        int size = list.size();
        zzdm.zzb(index, size, "index");
        // The end bound is read only once; hasNext compares against it, not against the list's
        // current size.
        this.g = size;
        this.h = index;
        this.i = list;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.h;
            this.h = i + 1;
            // Example: starting at index 2, next returns element 2 and leaves h at 3, so nextIndex
            // is 3 and previousIndex is 2.
            return this.i.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.h - 1;
            this.h = i;
            return this.i.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return this.h < this.g;
    }

    @Override
    public final boolean hasPrevious() {
        return this.h > 0;
    }

    @Override
    public final int nextIndex() {
        return this.h;
    }

    @Override
    public final int previousIndex() {
        return this.h - 1;
    }
}
