/*
 * Adapter holding one untyped target that is cast to whatever role the caller invokes: an Activity
 * when a CustomEditText loses focus, or a TaskCompletionSource when it runs as a Task
 * continuation. The target must match the interface being used, or the cast fails.
 */
package w3;

import android.app.Activity;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import bsh.r1_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TargetedCallback implements CustomEditText.OnFocusLostListener, Continuation {
    public final Object target;

    public TargetedCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onFocusLost() {
        r1_2.a((Activity) this.target);
    }

    @Override
    public final Object then(Task task) {
        return Utils.d((TaskCompletionSource) this.target, task);
    }
}
