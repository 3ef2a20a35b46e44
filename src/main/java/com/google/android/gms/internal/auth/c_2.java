/*
 * API call that passes the boolean c to zzf on the service of the connected zzam client, then
 * reports success with a j_2 wrapping Status.RESULT_SUCCESS. If the call cannot run,
 * createFailedResult wraps the failing status in a j_2 instead.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class c_2 extends BaseImplementation.ApiMethodImpl {
    final boolean c;

    c_2(Api api, GoogleApiClient googleApiClient, boolean enabled) {
        super(api, googleApiClient);
        this.c = enabled;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((com.google.android.gms.auth.account.zze) ((zzam) anyClient).getService()).zzf(this.c);
        // Success is reported as soon as zzf returns; no later reply is awaited.
        setResult(new j_2(Status.RESULT_SUCCESS));
    }

    /**
     * Accepts Object and casts it to Result, so anything other than a Result throws
     * ClassCastException.
     */
    @Override
    @KeepForSdk
    public final void setResult(Object result) {
        super.setResult((Result) result);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return new j_2(status);
    }
}
