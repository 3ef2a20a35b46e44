/*
 * Fetches a GCM registration token on a background thread and records it in the application's
 * session manager: the token goes under GCM_ID_ARMAZENADO and GCM_ID_ENVIADO becomes true. If any
 * step throws, GCM_ID_ENVIADO is set to false and GCM_ID_ARMAZENADO to an empty string. In both
 * cases it ends by broadcasting sentTokenToServer locally.
 */
package br.com.solsaza.rpc.android.core.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import br.com.solsaza.rpc.android.core.app.RecargaNFCApplication;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import unnamed.AppSettings;

public class GCMIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    private RecargaNFCApplication application;

    public GCMIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            application = (RecargaNFCApplication) getApplicationContext();
            InstanceID instanceID = InstanceID.getInstance(this);
            String senderId = AppSettings.getInstance().getSenderId(application.getAppConfig());
            // The sender id comes from AppSettings for the current app config; the token call
            // blocks, which suits the IntentService worker thread.
            String token = instanceID.getToken(senderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            sendRegistrationToServer(token);
            subscribeTopics(token);

        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
            application.getSessionManager().put("GCM_ID_ENVIADO", false);
            application.getSessionManager().put("GCM_ID_ARMAZENADO", "");
        }

        // Sent after success and failure alike, so receivers must read GCM_ID_ENVIADO to tell them
        // apart.
        Intent registrationComplete = new Intent("sentTokenToServer");
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }
    
    private void sendRegistrationToServer(String token) {
        // A null token leaves the stored value untouched, but GCM_ID_ENVIADO still becomes true.
        if(token != null && !token.equals(application.getSessionManager().get("GCM_ID_ARMAZENADO")))
            application.getSessionManager().put("GCM_ID_ARMAZENADO", token);

        application.getSessionManager().put("GCM_ID_ENVIADO", true);
    }

    private void subscribeTopics(String token) {

    }
}
