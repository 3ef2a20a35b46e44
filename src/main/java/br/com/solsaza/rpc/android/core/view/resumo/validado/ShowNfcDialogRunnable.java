/*
 * Wraps one call that opens the NFC dialog in ENCOSTAR_VALIDACAO mode with the validation title,
 * so that it can be passed to code expecting a Runnable.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.nfc.NFCDialogFragment;

public final class ShowNfcDialogRunnable implements Runnable {
    public final StatusPedidoCancelOuValidActivity activity;

    @Override
    public final void run() {
        activity.showNFCDialog(NFCDialogFragment.TipoDialog.ENCOSTAR_VALIDACAO, R.string.titulo_dialog_validacao, true);
    }

    public ShowNfcDialogRunnable(StatusPedidoCancelOuValidActivity activity) {
        super();
        this.activity = activity;
    }
}
