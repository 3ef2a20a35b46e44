/*
 * zzj callback with the same shape as a3_2: each zzb call forwards its Status, Bundle and the
 * stored TaskCompletionSource to b_2.b.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class a_2 extends zzj {
    final TaskCompletionSource g;

    a_2(TaskCompletionSource source) {
        this.g = source;
    }

    @Override
    public final void zzb(Status status, Bundle bundle) {
        b_2.b(status, bundle, this.g);
    }
}
