/*
 * A location callback that completes its task: a successful status sets the received Location as
 * the result, and any other status fails the task with an ApiException carrying that status.
 */
package com.google.android.gms.internal.location;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class b0_2 extends zzp {
    final TaskCompletionSource g;

    b0_2(TaskCompletionSource source) {
        this.g = source;
    }

    @Override
    public final void zzb(Status status, Location location) {
        TaskUtil.setResultOrApiException(status, location, this.g);
    }
}
