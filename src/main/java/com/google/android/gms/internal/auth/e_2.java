/*
 * API call that asks, through zzd on the service of the connected zzam client, for the account
 * named by c, with a d_2 callback that later completes this call. doExecute sets no result itself.
 * If the call cannot run, createFailedResult gives an i_2 with the failing status and a null
 * account.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class e_2 extends BaseImplementation.ApiMethodImpl {
    final String c;

    e_2(Api api, GoogleApiClient googleApiClient, String accountName) {
        super(api, googleApiClient);
        this.c = accountName;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((com.google.android.gms.auth.account.zze) ((zzam) anyClient).getService()).zzd(new d_2(this), this.c);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object result) {
        super.setResult((Result) result);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return new i_2(status, null);
    }
}
