/*
 * Click handler that only dismisses the DialogDoisBotoes it was built with; the clicked view is
 * ignored.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

public final class DoisBotoesDismissListener implements View.OnClickListener {
    public final DialogDoisBotoes dialogDoisBotoes;

    public DoisBotoesDismissListener(DialogDoisBotoes dialogDoisBotoes) {
        this.dialogDoisBotoes = dialogDoisBotoes;
    }

    @Override
    public final void onClick(View view) {
        this.dialogDoisBotoes.dismiss();
    }
}
