/*
 * An API call that stores a listener holder and a LocationRequest. On execution it passes a fresh
 * m_2 around the holder, the request and zzau.a(this) to zzda.zzu, so the client must be a zzda.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationRequest;

final class f_2 extends n_2 {
    final ListenerHolder c;
    final LocationRequest d;

    f_2(GoogleApiClient googleApiClient, ListenerHolder holder, LocationRequest request) {
        super(googleApiClient);
        this.c = holder;
        this.d = request;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((zzda) anyClient).zzu(new m_2(this.c), this.d, zzau.a(this));
    }
}
