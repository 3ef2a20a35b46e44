/*
 * An API call that passes the stored boolean and zzau.a(this) to zzda.zzA when executed; the
 * client must be a zzda.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class k_2 extends n_2 {
    final boolean c;

    k_2(GoogleApiClient googleApiClient, boolean enabled) {
        super(googleApiClient);
        this.c = enabled;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) {
        ((zzda) anyClient).zzA(this.c, zzau.a(this));
    }
}
