/*
 * A callback that settles a task from the status inside a zzg result and uses the stored value g
 * as the result on success; zze is empty, so that event changes nothing here.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class c0_2 extends zzj {
    final Object g;
    final TaskCompletionSource h;

    c0_2(Object obj, TaskCompletionSource source) {
        this.g = obj;
        this.h = source;
    }

    @Override
    public final void zzd(zzg callbackResult) {
        TaskUtil.setResultOrApiException(callbackResult.getStatus(), this.g, this.h);
    }

    @Override
    public final void zze() {
    }
}
