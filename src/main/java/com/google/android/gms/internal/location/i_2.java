/*
 * An API call that, on execution, sends the stored PendingIntent and zzau.a(this) to zzda.zzD,
 * with null as the third argument; the client must be a zzda.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class i_2 extends n_2 {
    final PendingIntent c;

    i_2(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.c = pendingIntent;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((zzda) anyClient).zzD(this.c, zzau.a(this), null);
    }
}
