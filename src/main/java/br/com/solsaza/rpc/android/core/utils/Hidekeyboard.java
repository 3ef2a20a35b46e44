package br.com.solsaza.rpc.android.core.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of the activity's focused view, or of the given view.
 */
public class Hidekeyboard {

    public static void execute(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            execute(activity, view);
        }
    }

    public static void execute(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
