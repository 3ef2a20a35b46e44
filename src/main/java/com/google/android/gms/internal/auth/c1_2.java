/*
 * e1_2 handler for List fields found by an offset within a message. a makes the stored list
 * unmodifiable, or hands it to zzey's own methods. b merges the list from another message into
 * this one, first swapping in a writable list with room for both. Field c holds the runtime class
 * of an unmodifiable empty list; it is used to recognise lists that cannot be appended to.
 */
package com.google.android.gms.internal.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class c1_2 extends e1_2 {
    private static final Class c = Collections.unmodifiableList(Collections.emptyList()).getClass();

    c1_2() {
    }

    @Override
    final void a(Object message, long offset) {
        List list = (List) q2_2.f(message, offset);
        // A zzfe list is replaced by its zze result; a list already of class c is left untouched
        // and nothing is stored.
        if (list instanceof zzfe) {
            list = ((zzfe) list).zze();
        } else if (!c.isAssignableFrom(list.getClass())) {
            // A list that is both s1_2 and zzey keeps its instance: zzb is called only when zzc is
            // true, and nothing is stored back.
            if ((list instanceof s1_2) && (list instanceof zzey)) {
                zzey protobufList = (zzey) list;
                if (protobufList.zzc()) {
                    protobufList.zzb();
                }
                return;
            }
            list = Collections.unmodifiableList(list);
        } else {
            return;
        }
        q2_2.p(message, offset, list);
    }

    @Override
    final void b(Object message, Object other, long offset) {
        List sublist = (List) q2_2.f(other, offset);
        int size = sublist.size();
        List list = (List) q2_2.f(message, offset);
        // An empty target is replaced by a new list sized for the incoming elements: a zzfd, a
        // zzey.zzd copy or an ArrayList, matching the old list's kind.
        if (list.isEmpty()) {
            boolean isStringView = list instanceof zzfe;
            if (isStringView) {
                list = new zzfd(size);
            } else if ((list instanceof s1_2) && (list instanceof zzey)) {
                list = ((zzey) list).zzd(size);
            } else {
                list = new ArrayList(size);
            }
            q2_2.p(message, offset, list);
        } else {
            // An unmodifiable wrapper of class c cannot take additions, so its elements are copied
            // into an ArrayList large enough for both lists.
            if (c.isAssignableFrom(list.getClass())) {
                ArrayList copy = new ArrayList(list.size() + size);
                copy.addAll(list);
                q2_2.p(message, offset, copy);
                list = copy;
            } else if (list instanceof zzhd) {
                zzfd copy = new zzfd(list.size() + size);
                // A zzhd target is copied into a new zzfd with room for both lists.
                copy.addAll(copy.size(), (zzhd) list);
                q2_2.p(message, offset, copy);
                list = copy;
            } else {
                if ((list instanceof s1_2) && (list instanceof zzey)) {
                    zzey protobufList = (zzey) list;
                    // A zzey whose zzc is false is swapped for its zzd copy sized for both;
                    // otherwise that list is appended to in place.
                    if (!protobufList.zzc()) {
                        list = protobufList.zzd(list.size() + size);
                        q2_2.p(message, offset, list);
                    }
                }
            }
        }
        int listSize = list.size();
        int sublistSize = sublist.size();
        if (listSize > 0 && sublistSize > 0) {
            list.addAll(sublist);
        }
        // If the target was empty, the other message's list itself is stored, so both messages
        // then hold the same list instance.
        if (listSize <= 0) {
            list = sublist;
        }
        q2_2.p(message, offset, list);
    }
}
