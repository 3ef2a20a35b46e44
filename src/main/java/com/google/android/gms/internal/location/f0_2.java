/*
 * A settings callback that finishes a task: the result's status chooses between success and an
 * ApiException, and on success the task receives a LocationSettingsResponse wrapped around the
 * result.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

final class f0_2 extends zzr {
    final TaskCompletionSource g;

    f0_2(TaskCompletionSource source) {
        this.g = source;
    }

    @Override
    public final void zzb(LocationSettingsResult locationSettingsResult) {
        // The response wrapper is built before the status is checked, so it is created even when
        // the task ends in failure.
        TaskUtil.setResultOrApiException(locationSettingsResult.getStatus(), new LocationSettingsResponse(locationSettingsResult), this.g);
    }
}
