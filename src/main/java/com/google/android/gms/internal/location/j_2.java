/*
 * An API call that keys the stored LocationCallback under the label "LocationCallback" through
 * ListenerHolders.createListenerKey, then passes that key, true and zzau.a(this) to zzda.zzB on
 * the client, which must be a zzda.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationCallback;

final class j_2 extends n_2 {
    final LocationCallback c;

    j_2(GoogleApiClient googleApiClient, LocationCallback locationCallback) {
        super(googleApiClient);
        this.c = locationCallback;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((zzda) anyClient).zzB(ListenerHolders.createListenerKey(this.c, "LocationCallback"), true, zzau.a(this));
    }
}
