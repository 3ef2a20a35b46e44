/*
 * Like the zzu variant, but it holds a zzr listener: zzd completes the task from the zzg status
 * with a null result or an ApiException, and zze calls the listener's zzf.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class e0_2 extends zzj {
    final TaskCompletionSource g;
    final com.google.android.gms.location.zzr h;

    e0_2(TaskCompletionSource source, com.google.android.gms.location.zzr listener) {
        this.g = source;
        this.h = listener;
    }

    @Override
    public final void zzd(zzg callbackResult) {
        TaskUtil.setResultOrApiException(callbackResult.getStatus(), this.g);
    }

    @Override
    public final void zze() {
        this.h.zzf();
    }
}
