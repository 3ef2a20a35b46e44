/*
 * Click handler that only dismisses its DialogDoisBotoes; the clicked view is ignored.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

public final class DoisBotoesCancelListener implements View.OnClickListener {
    public final DialogDoisBotoes dialogDoisBotoes;

    public DoisBotoesCancelListener(DialogDoisBotoes dialogDoisBotoes) {
        this.dialogDoisBotoes = dialogDoisBotoes;
    }

    @Override
    public final void onClick(View view) {
        this.dialogDoisBotoes.dismiss();
    }
}
