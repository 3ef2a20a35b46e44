/*
 * An API call that builds a ListenerKey from the stored LocationListener with the label
 * "LocationListener" and passes that key, true and zzau.a(this) to zzda.zzC; the key matches
 * others made from the same listener object and label.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationListener;

final class h_2 extends n_2 {
    final LocationListener c;

    h_2(GoogleApiClient googleApiClient, LocationListener locationListener) {
        super(googleApiClient);
        this.c = locationListener;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((zzda) anyClient).zzC(ListenerHolders.createListenerKey(this.c, "LocationListener"), true, zzau.a(this));
    }
}
