/*
 * Makes a long press on any view act as a plain click on the stored button. It calls performClick
 * and returns true, so the long press counts as consumed.
 */
package br.com.solsaza.rpc.android.core.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public final class PerformClickLongListener implements View.OnLongClickListener {

    public final AppCompatButton button;

    public PerformClickLongListener(AppCompatButton button) {
        this.button = button;
    }

    @Override
    public final boolean onLongClick(View view) {
        View button;
        int anchor = BaseCardFragment.DEFAULT_CODE;
        button = this.button;
        button.performClick();
        return true;
    }

}
