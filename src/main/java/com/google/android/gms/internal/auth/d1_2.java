/*
 * e1_2 handler for zzey list fields: a calls zzb on the stored list, and b merges another
 * message's list into this one.
 */
package com.google.android.gms.internal.auth;

final class d1_2 extends e1_2 {
    d1_2() {
    }

    @Override
    final void a(Object message, long offset) {
        ((zzey) q2_2.f(message, offset)).zzb();
    }

    @Override
    final void b(Object message, Object other, long offset) {
        zzey list = (zzey) q2_2.f(message, offset);
        zzey otherList = (zzey) q2_2.f(other, offset);
        int size = list.size();
        int otherSize = otherList.size();
        // When both lists have elements, a list whose zzc is false is first replaced by its zzd
        // copy sized for both, and then appended to.
        if (size > 0 && otherSize > 0) {
            if (!list.zzc()) {
                list = list.zzd(size + otherSize);
            }
            list.addAll(otherList);
        }
        // If this list is empty, the other message's list is stored as is, so both messages share
        // it; with sizes 0 and 4, the other list is stored.
        if (size > 0) {
            otherList = list;
        }
        q2_2.p(message, offset, otherList);
    }
}
