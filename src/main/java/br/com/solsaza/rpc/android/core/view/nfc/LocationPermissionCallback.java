/*
 * On confirm, asks the system for the AppPermissions.REQUIRED permissions for the fragment's
 * activity; cancel does nothing.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import androidx.core.app.ActivityCompat;

import br.com.solsaza.rpc.android.core.view.AppPermissions;
import dialog.DialogCallback;

final class LocationPermissionCallback implements DialogCallback {

    final SaldoNfcFragment fragment;

    LocationPermissionCallback(SaldoNfcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // The grant result comes back to the activity's onRequestPermissionsResult with request
        // code 610, which that handler must match to recognise it.
        ActivityCompat.requestPermissions(
                this.fragment.getActivity(),
                AppPermissions.REQUIRED,
                610
        );
    }

    @Override
    public final void onCancel() {
    }

}
