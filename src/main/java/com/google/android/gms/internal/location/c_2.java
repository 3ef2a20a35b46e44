/*
 * Adapts a ResultHolder to a task. setResult treats the result as a Status and completes the task
 * with null on success or an ApiException otherwise, while setFailedResult fails the task
 * directly.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

final class c_2 implements BaseImplementation.ResultHolder {
    private final TaskCompletionSource a;

    public c_2(TaskCompletionSource source) {
        // A null source throws here, so the field a is non-null in every constructed instance.
        Preconditions.checkNotNull(source);
        this.a = source;
    }

    @Override
    public final void setResult(Object result) {
        // A result that is not a Status throws ClassCastException here.
        TaskUtil.setResultOrApiException((Status) result, null, this.a);
    }

    @Override
    public final void setFailedResult(Status status) {
        // A null status leaves the task unfinished instead of failing it.
        if (status != null) {
            this.a.setException(new ApiException(status));
        }
    }
}
