/*
 * Shows one shared wait dialog, found by the tag "waitdialog", and schedules its own dismissal.
 * openWaitDialog creates or re-shows the dialog, then posts closeWaitDialog after the given delay,
 * so callers need not close it themselves. Both methods create a Handler on the calling thread, so
 * they must run on a thread with a Looper; any exception is logged, not rethrown.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.WaitDialogFragment;

public class DialogProgressRequest {
    private static final String TAG = DialogProgressRequest.class.getSimpleName();

    public static void openWaitDialog(FragmentManager fm, long time) {
        try {
            // Looking the dialog up by tag keeps at most one attached to this FragmentManager, so
            // a second call re-shows the existing dialog instead of adding another.
            DialogFragment waitDialog = (DialogFragment) fm.findFragmentByTag("waitdialog");
            if (waitDialog == null) {
                waitDialog = new WaitDialogFragment();
                fm.beginTransaction().add(waitDialog, "waitdialog").commitAllowingStateLoss();
            } else if (waitDialog.isAdded() && waitDialog.getDialog() != null && !waitDialog.getDialog().isShowing()) {
                waitDialog.getDialog().show();

            }
            Handler handler = new Handler();
            // Every call schedules its own close, even when the dialog was already showing; with
            // time 3000 the dialog is dismissed about three seconds after this call, whichever
            // call first opened it.
            handler.postDelayed(() -> closeWaitDialog(fm), time);
        } catch (Exception e) {
            RecargaLog.logging(TAG, "openWaitDialog", e);
        }
    }


    public static void closeWaitDialog(FragmentManager fm) {
        try {
            Handler handler = new Handler();
            // The lookup and dismissal are posted to the thread's queue, so they run after the
            // current work rather than at once.
            handler.post(() -> {
                FragmentTransaction transaction = fm.beginTransaction();
                DialogFragment waitDialog = (DialogFragment) fm.findFragmentByTag("waitdialog");
                if (waitDialog != null) {
                    waitDialog.dismissAllowingStateLoss();
                    transaction.remove(waitDialog);
                }
            });
        } catch (Exception e) {
            RecargaLog.logging(TAG, "closeWaitDialog", e);
        }
    }

}
