/*
 * Holds a zzda client and a listener key, and on token cancellation asks the client to remove that
 * listener.
 */
package com.google.android.gms.internal.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzch implements OnTokenCanceledListener {

    public final zzda zza;

    public final ListenerHolder.ListenerKey zzb;

    public zzch(zzda client, ListenerHolder.ListenerKey listenerKey) {
        this.zza = client;
        this.zzb = listenerKey;
    }

    // Removes the listener registered under the key once the token is cancelled.
    @Override
    public void onCanceled() {
        try {
            // The new TaskCompletionSource is never read here, so the removal's outcome and any
            // RemoteException are dropped.
            zza.zzB(zzb, true, new TaskCompletionSource<>());
        } catch (RemoteException ignored) {
        }
    }

}
