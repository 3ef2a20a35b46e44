/*
 * A shared click listener whose integer code picks the handler. Code 0 forwards the view to
 * NFCActivity.onTargetClick, and any other value calls AlterarSenhaActivity.onAlterarSenhaClick.
 * The target must have the type that the chosen branch casts to, or the click throws
 * ClassCastException.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.senha.reset.alterar.AlterarSenhaActivity;

public final class ButtonClickListener implements View.OnClickListener {

    public final int code;
    public final Object target;

    public ButtonClickListener(Object target, int code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.code) {
            case 0:
                NFCActivity.onTargetClick((BaseActivity.ClickTarget) target, view);
                break;
            default:
                AlterarSenhaActivity.onAlterarSenhaClick((AlterarSenhaActivity) target);
        }
    }
}
