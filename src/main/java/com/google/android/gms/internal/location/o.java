/*
 * A client builder that returns a new zzda made from the context, looper, settings and both
 * connection callbacks; zzda is the type that the n_2 subclasses here cast their client to.
 */
package com.google.android.gms.internal.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class o extends Api.AbstractClientBuilder {
    o() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Any non-null options object that is not NoOptions throws ClassCastException here; null
        // passes the cast.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        return new zzda(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
