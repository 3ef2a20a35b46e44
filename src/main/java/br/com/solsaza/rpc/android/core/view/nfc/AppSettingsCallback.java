/*
 * On confirm, opens the system app details settings screen so the user can grant permissions there
 * by hand; cancelling changes nothing.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.content.Intent;
import android.net.Uri;

import dialog.DialogCallback;

final class AppSettingsCallback implements DialogCallback {

    final SaldoNfcFragment fragment;

    AppSettingsCallback(SaldoNfcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // The package URI selects which app's details screen appears, so it must name this app's
        // own package.
        this.fragment.startActivity(
                new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:br.com.solsaza.rpc.android")
                )
        );
    }

    @Override
    public final void onCancel() {
        // Não faz nada ao cancelar as configurações
    }
}
