/*
 * zzl callback that holds a TaskCompletionSource. When zzb receives a Status and an
 * AccountChangeEventsResponse, it passes both, with the source, to b_2.b.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class b3_2 extends zzl {
    final TaskCompletionSource g;

    b3_2(TaskCompletionSource source) {
        this.g = source;
    }

    @Override
    public final void zzb(Status status, AccountChangeEventsResponse response) {
        b_2.b(status, response, this.g);
    }
}
