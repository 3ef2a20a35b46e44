/*
 * Reacts to an Instance ID token refresh by starting GCMIntentService, which fetches the new token
 * and records it in the session.
 */
package br.com.solsaza.rpc.android.core.service;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class GCMInstanceIDListenerService extends InstanceIDListenerService{

    private static final String TAG = "MyInstanceIDLS";

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, GCMIntentService.class);
        startService(intent);
    }
}
