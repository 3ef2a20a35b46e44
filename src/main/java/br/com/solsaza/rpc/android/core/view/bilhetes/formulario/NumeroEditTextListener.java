/*
 * Focus-lost handler for the card-number field. Whenever CustomEditText reports the event, it
 * hides the soft keyboard using the activity's base context and the field held by FormViews.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.view.components.customedittext.KeyboardUtils;

final  public class NumeroEditTextListener implements CustomEditText.FocusLostListener {
    final private HomeBilheteFormActivity.FormViews views;
    final private HomeBilheteFormActivity              activity;

    public NumeroEditTextListener(HomeBilheteFormActivity.FormViews views, HomeBilheteFormActivity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public final void onEvent(boolean isFocus) {
        // The isFocus argument is ignored, so the keyboard is hidden on every reported event.
        KeyboardUtils.hideKeyboard(activity.getBaseContext(), views.numeroEdit);
    }
}
