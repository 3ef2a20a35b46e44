/*
 * Focus-lost callback for the nickname field that hides the soft keyboard using the activity's
 * base context. It ignores hasFocus, so it hides the keyboard on every event the field reports.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.editar;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.view.components.customedittext.KeyboardUtils;

public final class FormFieldListener implements CustomEditText.FocusLostListener {
    public final BilheteActivity.BilheteViews holder;
    public final BilheteActivity activity;

    @Override
    public final void onEvent(boolean hasFocus) {
        KeyboardUtils.hideKeyboard(this.activity.getBaseContext(), this.holder.nicknameInput);
    }

    public FormFieldListener(BilheteActivity.BilheteViews holder, BilheteActivity activity) {
        super();
        this.holder = holder;
        this.activity = activity;
    }
}
