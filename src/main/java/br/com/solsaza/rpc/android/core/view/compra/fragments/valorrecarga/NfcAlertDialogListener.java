/*
 * Implements AtendimentoImageActivity.AtendimentoClickListener; every callback closes the static
 * NFCActivity.alertGeneric dialog when it exists and is showing. Only onFinish goes further and
 * switches the purchase flow to the payment method step, while cancelling or calling an attendant
 * leaves the current step as it is.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.valorrecarga;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.CompraActivityBase;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;

class NfcAlertDialogListener implements AtendimentoImageActivity.AtendimentoClickListener {
    final CompraValorRecargaFragment fragment;

    NfcAlertDialogListener(CompraValorRecargaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(View view) {
        // The null and isShowing checks let each callback run even when the dialog was never
        // created or is already closed.
        if (NFCActivity.alertGeneric != null && NFCActivity.alertGeneric.isShowing())
            NFCActivity.alertGeneric.dismiss();
    }

    @Override
    public void onCallAttendant(View view) {
        if (NFCActivity.alertGeneric != null && NFCActivity.alertGeneric.isShowing())
            NFCActivity.alertGeneric.dismiss();

    }

    @Override
    public void onFinish(View view) {
        if (NFCActivity.alertGeneric != null && NFCActivity.alertGeneric.isShowing())
            NFCActivity.alertGeneric.dismiss();
        CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
    }
}
