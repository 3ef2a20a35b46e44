/*
 * A settings callback that passes each LocationSettingsResult unchanged to a ResultHolder and
 * leaves success and failure handling to that holder.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;

final class g0_2 extends zzr {
    final BaseImplementation.ResultHolder g;

    g0_2(BaseImplementation.ResultHolder resultHolder) {
        this.g = resultHolder;
    }

    @Override
    public final void zzb(LocationSettingsResult locationSettingsResult) {
        this.g.setResult(locationSettingsResult);
    }
}
