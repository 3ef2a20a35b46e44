/*
 * An API call that hands the stored Location and zzau.a(this) to zzda.zzz when executed; the cast
 * requires the client to be a zzda.
 */
package com.google.android.gms.internal.location;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class l_2 extends n_2 {
    final Location c;

    l_2(GoogleApiClient googleApiClient, Location location) {
        super(googleApiClient);
        this.c = location;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((zzda) anyClient).zzz(this.c, zzau.a(this));
    }
}
