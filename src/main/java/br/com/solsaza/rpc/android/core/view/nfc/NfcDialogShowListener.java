/*
 * Picks the first state of the NFC read dialog when it appears, from the integer "init" argument,
 * and applies it through updateState. Value 0 (DEFAULT_INIT) maps to ENCOSTAR, 1 to
 * ENCOSTAR_OU_DIGITAR, 3 to DESENCOSTAR, 4 to TESTE_APROXIME, 5 to TESTE_RETIRE and 6 to
 * ENCOSTAR_VALIDACAO.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.content.DialogInterface;

public final class NfcDialogShowListener implements DialogInterface.OnShowListener {
    public final NfcDialogFragment fragment;

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        int i  = NfcDialogFragment.DEFAULT_INIT;
        // Bundle.getInt returns 0 for a missing key, so an absent "init" opens the dialog in
        // ENCOSTAR.
        int init = this.fragment.getArguments().getInt("init");
        NfcDialogFragment.NfcReadState nfcState;

        if (init == NfcDialogFragment.DEFAULT_INIT) {
            nfcState = NfcDialogFragment.NfcReadState.ENCOSTAR;
        } else if (init == 1) {
            nfcState = NfcDialogFragment.NfcReadState.ENCOSTAR_OU_DIGITAR;
        }else if(init==6){
            nfcState = NfcDialogFragment.NfcReadState.ENCOSTAR_VALIDACAO;
        }else if (init == 3) {
            nfcState = NfcDialogFragment.NfcReadState.DESENCOSTAR;
        } else if (init == 4) {
            nfcState = NfcDialogFragment.NfcReadState.TESTE_APROXIME;
        } else {
            // Any value not listed above, for example 2, falls through to AGUARDE.
            nfcState = (init != 5)?NfcDialogFragment.NfcReadState.AGUARDE  : NfcDialogFragment.NfcReadState.TESTE_RETIRE;
        }
        this.fragment.updateState(nfcState);
    }

    public NfcDialogShowListener(final NfcDialogFragment fragment) {
        this.fragment = fragment;
    }
}
