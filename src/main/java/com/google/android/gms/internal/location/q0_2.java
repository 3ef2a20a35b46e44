/*
 * A list backed by the first j slots of array i, with k as a shared empty instance. Its start
 * offset c is always 0 and its end b equals the length, so views over it index straight into i.
 */
package com.google.android.gms.internal.location;

import java.util.Objects;

final class q0_2 extends zzds {
    static final zzds k = new q0_2(new Object[0], 0);
    final transient Object[] i;
    private final transient int j;

    @Override
    public final int size() {
        return this.j;
    }

    @Override
    public final Object get(int i) {
        zzdm.zza(i, this.j, "index");
        Object obj = this.i[i];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    q0_2(Object[] elements, int length) {
        this.i = elements;
        this.j = length;
    }

    @Override
    final int a(Object[] target) {
        // Copies the j elements to the front of target and returns that count; a target shorter
        // than j makes arraycopy throw.
        System.arraycopy(this.i, 0, target, 0, this.j);
        return this.j;
    }

    @Override
    final int b() {
        return this.j;
    }

    @Override
    final int c() {
        return 0;
    }

    @Override
    final boolean d() {
        return false;
    }

    @Override
    final Object[] e() {
        return this.i;
    }
}
