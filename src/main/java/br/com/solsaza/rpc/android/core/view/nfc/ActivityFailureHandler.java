/*
 * One class serves two task roles through a single untyped field. As a failure listener it passes
 * the exception to NFCActivity.onTaskFailure, and as a continuation it hands the task to Utils.c.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;

public final class ActivityFailureHandler implements OnFailureListener , Continuation {

    /**
     * Must be an Activity when onFailure is used and a CountDownLatch when then is used; a
     * mismatch throws ClassCastException.
     */
    public final Object activity;

    public ActivityFailureHandler(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        NFCActivity.onTaskFailure((Activity) this.activity, exception);
    }

    @Override
    public final Object then(Task task) {
        return Utils.c((CountDownLatch) this.activity, task);
    }

}
