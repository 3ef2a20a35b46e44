/*
 * Runnable that dismisses the fragment that T returns for the tag "waitdialog" and then passes it
 * to m.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

public final class WaitDialogDismissRunnable implements Runnable {
    public final NFCActivity activity;

    public WaitDialogDismissRunnable(NFCActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NFCActivity activity = this.activity;
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        DialogFragment dialogFragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("waitdialog");
        if (dialogFragment != null) {
            // dismissAllowingStateLoss does not throw once the activity state is saved; when no
            // fragment is found, nothing happens.
            dialogFragment.dismissAllowingStateLoss();
            ft.remove(dialogFragment);
        }
    }
}
