/*
 * Long-click handler for the save button: it submits through onSaveLongClick and always returns
 * true, which consumes the press so no regular click fires.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.view.View;

public final class SaveLongClickListener implements View.OnLongClickListener {

    public final ComplementarCadastroActivity activity;

    public SaveLongClickListener(ComplementarCadastroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        activity.onSaveLongClick(v);
        return true;
    }

}
