/*
 * On click, opens the system NFC settings screen, but only when the stored message equals the
 * please-activate-NFC string resource.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.content.Intent;
import android.view.View;

import br.com.solsaza.rpc.android.R;

public final class NfcSettingsClickListener implements View.OnClickListener {
    public final NFCActivity activity;
    public final String message;

    public NfcSettingsClickListener(NFCActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        NFCActivity activity = this.activity;
        String message = this.message;
        if (activity.getString(R.string.msg_por_favor_ative_o_nfc).equals(message)) {
            Intent intent = new Intent("android.settings.NFC_SETTINGS");
            intent.setFlags(32768);
            activity.startActivity(intent);
        }
        // Runs in every case, so any other message simply closes all of the activity's dialogs.
        activity.dismissAllDialog();
    }
}
