/*
 * Growable list of primitive ints, exposed as boxed Integers through the List methods. The
 * elements sit in the first i slots of array h. Every mutator calls zza before touching the array.
 * When the array is full, the new capacity comes from q_2.d on the current size. addAll between
 * two b1_2 lists copies arrays directly, and zzd returns an independent copy with a larger array
 * but the same elements.
 */
package com.google.android.gms.internal.auth;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

final class b1_2 extends k0_2 implements RandomAccess, s1_2 {
    /**
     * Backing array; the slots from i up to its length are spare capacity and never readable
     * through get.
     */
    private int[] h;
    /**
     * Element count, kept between zero and h.length by every path that changes it.
     */
    private int i;

    static {
        // An empty instance is created and frozen when the class loads.
        new b1_2(new int[0], 0).zzb();
    }

    /**
     * Starts with room for ten elements and none stored.
     */
    b1_2() {
        this(new int[10], 0);
    }

    private b1_2(int[] array, int size) {
        this.h = array;
        this.i = size;
    }

    /**
     * Checks against the element count, not the array length; for example, with size 3 and
     * capacity 10, index 3 throws.
     */
    private final void b(int index) {
        if (index < 0 || index >= this.i) {
            throw new IndexOutOfBoundsException(zzf(index));
        }
    }

    private final String zzf(int index) {
        int size = this.i;
        return util.StringConcat.concat("Index:", index, ", Size:", size);
    }

    @Override
    public final void add(int index, Object value) {
        int intValue = (Integer) value;
        zza();
        int size = this.i;
        // Insertion accepts index == size, which appends; for example, size 4 accepts indexes 0
        // through 4.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(zzf(index));
        }
        int[] array = this.h;
        // With spare room the tail shifts right in place; for example, inserting at 1 in [5,6,7]
        // moves 6 and 7 into slots 2 and 3.
        if (size < array.length) {
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // When full, the prefix and the tail are copied into the larger array, leaving a
            // one-slot gap at index for the new value.
            int[] grown = new int[com.google.android.gms.ads.internal.client.q_2.d(size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, index);
            System.arraycopy(this.h, index, grown, index + 1, this.i - index);
            this.h = grown;
        }
        this.h[index] = intValue;
        this.i++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object value) {
        // Unboxes and delegates to a(int). The Integer cast fails for other types, and unboxing
        // fails on null.
        a((Integer) value);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        zza();
        byte[] bytes = zzez.zzd;
        Objects.requireNonNull(collection);
        // Other collections fall back to the superclass addAll; only another b1_2 gets the bulk
        // array copy.
        if (!(collection instanceof b1_2)) {
            return super.addAll(collection);
        }
        b1_2 other = (b1_2) collection;
        int otherSize = other.i;
        // An empty source returns false and leaves modCount unchanged.
        if (otherSize == 0) {
            return false;
        }
        int size = this.i;
        // Rejects totals that would pass Integer.MAX_VALUE before the sum can overflow; for
        // example, size MAX_VALUE-1 plus 2 throws OutOfMemoryError.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        int[] array = this.h;
        // Grows to exactly the combined size, with no spare capacity left over.
        if (newSize > array.length) {
            this.h = Arrays.copyOf(array, newSize);
        }
        // Copies other.i elements, read before this.i changes, so adding a list to itself appends
        // its original elements exactly once.
        System.arraycopy(other.h, 0, this.h, this.i, other.i);
        this.i = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Lists of other types are compared by the superclass; two b1_2 lists compare sizes, then
        // each int in order.
        if (!(o instanceof b1_2)) {
            return super.equals(o);
        }
        b1_2 other = (b1_2) o;
        if (this.i != other.i) {
            return false;
        }
        int[] otherArray = other.h;
        for (int index = 0; index < this.i; index++) {
            if (this.h[index] != otherArray[index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        b(index);
        return this.h[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int index = 0; index < this.i; index++) {
            // Same 31-based formula that List.hashCode applies to the boxed values, since an
            // Integer hashes to its int; for example, [1,2] gives (31+1)*31+2 = 994.
            result = (result * 31) + this.h[index];
        }
        return result;
    }

    @Override
    public final int indexOf(Object o) {
        // Only an Integer can match; a Long, another type or null gives -1.
        if (!(o instanceof Integer)) {
            return -1;
        }
        int intValue = (Integer) o;
        int size = size();
        for (int index = 0; index < size; index++) {
            if (this.h[index] == intValue) {
                return index;
            }
        }
        return -1;
    }

    // Appends a value, growing the backing array when it is full.
    public final void a(int value) {
        zza();
        int size = this.i;
        int[] array = this.h;
        // Full means size equals the array length; the grown array receives all current elements
        // before the new one is written.
        if (size == array.length) {
            int[] grown = new int[com.google.android.gms.ads.internal.client.q_2.d(size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, size);
            this.h = grown;
        }
        this.h[this.i++] = value;
    }

    @Override
    public final Object remove(int index) {
        zza();
        b(index);
        int[] array = this.h;
        int removed = array[index];
        int size = this.i;
        // Removing the last element needs no shift; otherwise the later elements move left by one.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, (size - index) - 1);
        }
        this.i--;
        this.modCount++;
        return removed;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        zza();
        // Callers must pass 0 <= fromIndex <= toIndex <= size; only a reversed range is rejected
        // here. For example, removing [1,3) from [a,b,c,d] copies d into slot 1 and leaves size 2.
        if (toIndex >= fromIndex) {
            int[] array = this.h;
            System.arraycopy(array, toIndex, array, fromIndex, this.i - toIndex);
            this.i -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object value) {
        // Unboxing happens before zza, so a null or wrong-type value fails before any other check;
        // the size does not change, so modCount is left alone.
        int intValue = (Integer) value;
        zza();
        b(index);
        int[] array = this.h;
        int previous = array[index];
        array[index] = intValue;
        return previous;
    }

    @Override
    public final int size() {
        return this.i;
    }

    @Override
    public final zzey zzd(int capacity) {
        // A capacity below the current size is rejected. Otherwise the result has a fresh array of
        // that capacity holding the same elements, so later changes to either list do not affect
        // the other.
        if (capacity >= this.i) {
            return new b1_2(Arrays.copyOf(this.h, capacity), this.i);
        }
        throw new IllegalArgumentException();
    }
}
