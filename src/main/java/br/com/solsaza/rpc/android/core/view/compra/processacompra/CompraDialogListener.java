/*
 * Handles the buttons of the purchase confirmation dialog. Cancel closes dialogs and returns to
 * the purchase screen. The attendant option only closes dialogs. Finish runs the purchase through
 * the activity's presenter, showing an error dialog if it throws.
 */
package br.com.solsaza.rpc.android.core.view.compra.processacompra;

import android.view.View;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.CompraActivityBase;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

class CompraDialogListener implements AtendimentoImageActivity.AtendimentoClickListener {


    final ProcessaCompraActivity activity;

    CompraDialogListener(final ProcessaCompraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final View v) {
        activity.dismissAllDialog();
        activity.openActivity(activity, CompraActivity.class, true, null);
    }

    @Override
    public void onCallAttendant(final View v) {
        activity.dismissAllDialog();
    }

    @Override
    public void onFinish(final View v) {

        // Dismisses the static alert held by NFCActivity if it is still on screen, before the
        // purchase starts.
        if (NFCActivity.alertGeneric != null && NFCActivity.alertGeneric.isShowing()) {
            NFCActivity.alertGeneric.dismiss();
        }

        try {
            activity.showProgress(true);
            activity.presenter.executarCompra();
        } catch (final GenerateSignatureException e) {
            activity.showProgress(false);
            RecargaLog.logging(activity.logTag, e.getMessage(), e);
            activity.dialogException("Falha ao realizar a compra! Tente novamente! [9920]", activity.getString(R.string.bt_ok_entendi), Boolean.TRUE);

        } catch (final Exception e) {
            activity.showProgress(false);
            activity.dialogException("Falha ao realizar a compra! Tente novamente! [9900]", activity.getString(R.string.bt_ok_entendi), Boolean.TRUE);
        }
    }
}
