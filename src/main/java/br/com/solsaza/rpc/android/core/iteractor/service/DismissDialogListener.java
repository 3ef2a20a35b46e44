/*
 * Dialog confirm handler that only dismisses the dialog; the owner callback passed to the
 * constructor is ignored, so the current screen stays open.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.BaseActivity;

class DismissDialogListener implements BaseActivity.OnClickSimpleDialog {
    DismissDialogListener(ProdataCardConsulta.ConsultaCartaoCallback owner) {}

    @Override
    public void onClickDialog(final View view, final DialogInterface dialog) {
        dialog.dismiss();
    }
}
