/*
 * Stores the user's answer from the validation popup in validarNoCelular on the shared app data:
 * true on confirm, false on cancel. Either way it then continues to the location permission check.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import dialog.DialogCallback;

final class TerminalValidationCallback implements DialogCallback {

    final SaldoNfcFragment fragment;

    @Override
    public final void onConfirm() {
        this.fragment.appData.setValidarNoCelular(true);
        // The flag is written before the permission check, so every step after it already sees the
        // user's choice.
        this.fragment.checkLocationPermission(this.fragment.getActivity(),false,false);
    }

    @Override
    public final void onCancel() {
        this.fragment.appData.setValidarNoCelular(false);
        this.fragment.checkLocationPermission(this.fragment.getActivity(), false,false);
    }

    TerminalValidationCallback(SaldoNfcFragment fragment) {
        this.fragment = fragment;
    }

}
