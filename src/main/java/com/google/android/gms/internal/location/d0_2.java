/*
 * A callback that pairs a task with a zzu listener: zzd settles the task from the zzg status with
 * a null result or an ApiException, and zze forwards to the listener's zze.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

final class d0_2 extends zzj {
    final TaskCompletionSource g;
    final zzu h;

    d0_2(TaskCompletionSource source, zzu listener) {
        this.g = source;
        this.h = listener;
    }

    @Override
    public final void zzd(zzg callbackResult) {
        TaskUtil.setResultOrApiException(callbackResult.getStatus(), this.g);
    }

    @Override
    public final void zze() {
        this.h.zze();
    }
}
