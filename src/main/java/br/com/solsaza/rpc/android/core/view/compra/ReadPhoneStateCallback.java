/*
 * Handles the phone-state rationale dialog: confirming repeats the request under code 616, whose
 * result onRequestPermissionsResult handles.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.view.View;

import androidx.core.app.ActivityCompat;

import app.core.ui.common.base.shared.dialog.NfcDialogCallback;

class ReadPhoneStateCallback implements NfcDialogCallback {
  final CompraActivity activity;

  ReadPhoneStateCallback(CompraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirmar(View view) {
    CompraActivity activity = this.activity;
    ActivityCompat.requestPermissions(activity, activity.permissoes, 616);
  }

  @Override
  public void onCancelar(View view) {
    // Resetting the flag lets the next denial be handled again.
    this.activity.permissaoDialogExibido = 0;
  }
}
