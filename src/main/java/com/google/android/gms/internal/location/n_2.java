/*
 * The base for the location API calls here. Each call is bound to zzbp.zzb and a GoogleApiClient,
 * a failure is reported as the Status itself, and setResult casts to Result before handing off to
 * the superclass.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

abstract class n_2 extends BaseImplementation.ApiMethodImpl {
    public n_2(GoogleApiClient googleApiClient) {
        super(zzbp.zzb, googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so the failure status can itself serve as the result.
        return status;
    }

    @Override
    @KeepForSdk
    public final void setResult(Object obj) {
        super.setResult((Result) obj);
    }
}
