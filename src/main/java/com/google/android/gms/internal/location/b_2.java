/*
 * A binder status callback for calls that carry no value: the two-argument setResultOrApiException
 * completes the task with a null result on success, or fails it with an ApiException otherwise.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class b_2 extends IStatusCallback.Stub {
    final TaskCompletionSource g;

    b_2(TaskCompletionSource source) {
        this.g = source;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.g);
    }
}
