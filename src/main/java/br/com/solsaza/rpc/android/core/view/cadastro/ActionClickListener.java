/*
 * Passes the cell number field and the anchor view's context to Hidekeyboard.execute whenever the custom edit
 * text reports an icon click.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;

public final class ActionClickListener implements CustomEditText.OnFocusLostListener {

    public final CadastroForm cadastroView;
    public final View anchorView;

    public ActionClickListener(CadastroForm cadastroView, View anchorView) {
        this.cadastroView = cadastroView;
        this.anchorView = anchorView;
    }

    @Override
    public final void onIconClick() {
        Hidekeyboard.execute(anchorView.getContext(), cadastroView.numeroCelular);
    }
}
