/*
 * An API call for a PendingIntent and a LocationRequest. On execution it hands both, plus
 * zzau.a(this), to zzda.zzw on the client, so the client must be a zzda or the cast fails.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

final class g_2 extends n_2 {
    final PendingIntent c;
    final LocationRequest d;

    g_2(GoogleApiClient googleApiClient, PendingIntent pendingIntent, LocationRequest locationRequest) {
        super(googleApiClient);
        this.c = pendingIntent;
        this.d = locationRequest;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((zzda) anyClient).zzw(this.c, this.d, zzau.a(this));
    }
}
