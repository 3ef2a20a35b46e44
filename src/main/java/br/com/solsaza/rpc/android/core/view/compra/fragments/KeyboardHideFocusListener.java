/*
 * Focus-lost callback for the card form that hides the soft keyboard through KeyboardUtils, using
 * the stored context and the holder's validadeField as the target view. The boolean argument is
 * not consulted, so every focus-lost event hides the keyboard.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.content.Context;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.view.components.customedittext.KeyboardUtils;

public final class KeyboardHideFocusListener implements CustomEditText.FocusLostListener {

    public final CompraCartaoFragment.CartaoFormViews holder;
    public final Context context;

    public KeyboardHideFocusListener(CompraCartaoFragment.CartaoFormViews holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onEvent(boolean b) {
        KeyboardUtils.hideKeyboard(context, holder.validadeField);
    }
}
