/*
 * Shows and hides the "waitdialog" wait dialog for a given activity without needing a fragment,
 * optionally with a custom message. showProgress(true) adds a WaitDialogFragment under that tag or
 * reshows a hidden one, then schedules an automatic stop after 300000 ms. showProgress(false)
 * posts the removal. BaseFragment uses the same tag in the same activity fragment manager, so
 * either class can close a dialog the other opened.
 */
package br.com.solsaza.rpc.android.core.view;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;

public class ProgressDialogFragment {

    private AppCompatActivity mAppCompatActivity;
    /**
     * Passed to WaitDialogFragment; null makes it fall back to its default text.
     */
    private final String mCustomMessage;

    public ProgressDialogFragment(AppCompatActivity appCompatActivity, String customMessage) {
        mAppCompatActivity = appCompatActivity;
        mCustomMessage = customMessage;
    }

    public void showProgress(boolean show) {
        if (show) {
            startProgress();
        } else {
            stopProgress();
        }
    }

    private void startProgress() {

        // Show Dialog Fragment.
        DialogFragment dialog = (DialogFragment) mAppCompatActivity.getSupportFragmentManager().findFragmentByTag("waitdialog");
        // An existing dialog keeps its original message; mCustomMessage applies only when a new
        // one is created here.
        if (dialog == null) {
            dialog = new WaitDialogFragment(mCustomMessage);
            mAppCompatActivity.getSupportFragmentManager().beginTransaction().add(dialog, "waitdialog").commitAllowingStateLoss();
        } else if (dialog.isAdded() && dialog.getDialog() != null && !dialog.getDialog().isShowing()) {
            dialog.getDialog().show();
        }
        new Handler().postDelayed(this::stopProgress, 300000L);
    }

    private void stopProgress() {
        try {
            // The catch covers creating the Handler and posting to it; exceptions thrown inside
            // the posted body surface later on the Looper's thread.
            new Handler().post(() -> {

                FragmentTransaction ft = mAppCompatActivity.getSupportFragmentManager().beginTransaction();
                DialogFragment dialog = (DialogFragment) mAppCompatActivity.getSupportFragmentManager().findFragmentByTag("waitdialog");
                if (dialog != null) {

                    dialog.dismissAllowingStateLoss();
                    ft.remove(dialog);
                }
            });
        } catch (Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "stopProgress", e);
        }
    }
}
