/*
 * Makes a long press act exactly like a normal click on the given button.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

public final class ButtonLongClickListener implements View.OnLongClickListener {
    public final AppCompatButton button;

    public ButtonLongClickListener(AppCompatButton button) {
        this.button = button;
    }

    @Override
    public final boolean onLongClick(View view) {
        Button button = this.button;
        int i = NFCActivity.REQUEST_CHECK_SETTINGS;
        button.performClick();
        // Returning true consumes the long press, so no other long-click handling runs after
        // performClick.
        return true;
    }
}
