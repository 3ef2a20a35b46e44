/*
 * An API call that, when executed, casts the client to zzda and calls its zzr with zzau.a(this),
 * so the client must be a zzda.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class d_2 extends n_2 {
    d_2(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((zzda) anyClient).zzr(zzau.a(this));
    }
}
