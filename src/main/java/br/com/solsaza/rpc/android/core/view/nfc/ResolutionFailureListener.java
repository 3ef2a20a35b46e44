/*
 * Failure handler for a location-settings check.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class ResolutionFailureListener implements OnFailureListener {
    public final Activity activity;

    public ResolutionFailureListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        Activity activity = this.activity;
        int i = NFCActivity.REQUEST_CHECK_SETTINGS;
        // When the error can be resolved by the user, the resolution is started with request code
        // 3, so the outcome returns to the activity's result callback. Other exceptions, and a
        // SendIntentException, are ignored without feedback.
        if (exception instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) exception).startResolutionForResult(activity, 3);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
