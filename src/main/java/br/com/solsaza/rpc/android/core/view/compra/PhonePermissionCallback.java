/*
 * Connects the rationale dialog's two callbacks to CompraActivity. generateSignature requests the
 * phone-state permission again under code 616, whose result onRequestPermissionsResult handles.
 * clearSignature resets the activity's permission-request state to 0, so one more denial will be
 * processed.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import androidx.core.app.ActivityCompat;

import app.signature.SignatureGenerator;

final class PhonePermissionCallback implements SignatureGenerator {
    final CompraActivity activity;

    PhonePermissionCallback(CompraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void generateSignature() {
        ActivityCompat.requestPermissions(this.activity, CompraActivity.getPermissions(this.activity), 616);
    }

    @Override
    public final void clearSignature() {
        CompraActivity.resetPermissionRequestState(this.activity);
    }
}
