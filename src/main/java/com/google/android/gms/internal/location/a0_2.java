/*
 * A binder status callback that completes a task: each onResult passes the status, the fixed value
 * g and the source to TaskUtil.setResultOrApiException, so the task gets g on success or an
 * ApiException otherwise.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class a0_2 extends IStatusCallback.Stub {
    final Object g;
    final TaskCompletionSource h;

    a0_2(Object obj, TaskCompletionSource source) {
        this.g = obj;
        this.h = source;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.g, this.h);
    }
}
