/*
 * A sublist view over a parent zzds that shares the parent's array through e. It shifts each index
 * by the offset i and bounds it by the length j, and nested subList calls go straight to the
 * parent with the combined offset.
 */
package com.google.android.gms.internal.location;

final class p0_2 extends zzds {
    final transient int j;
    final transient int i;
    final zzds k;

    @Override
    public final int size() {
        return this.j;
    }

    @Override
    public final Object get(int i) {
        zzdm.zza(i, this.j, "index");
        // Example: with offset 3 and length 4, get(1) reads parent element 4, and index 4 fails
        // the bound check.
        return this.k.get(i + this.i);
    }

    @Override
    public final zzds subList(int fromIndex, int toIndex) {
        zzdm.zzc(fromIndex, toIndex, this.j);
        zzds parent = this.k;
        int offset = this.i;
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    p0_2(zzds parent, int offset, int length) {
        this.k = parent;
        this.i = offset;
        this.j = length;
    }

    @Override
    final int b() {
        // The end within the shared array is the parent's start c() plus this view's offset and
        // length; c gives the start without the length.
        return this.k.c() + this.i + this.j;
    }

    @Override
    final int c() {
        return this.k.c() + this.i;
    }

    @Override
    final boolean d() {
        return true;
    }

    @Override
    final Object[] e() {
        return this.k.e();
    }
}
