/*
 * Receives the result of the balance lookup log sent by VerSaldoActivity. Success only writes a
 * log line; failure also dismisses the activity's open dialogs. Both use the activity's tag.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.saldo;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.scom.message.dto.sptrans.LogConsultaSaldoNFCResponse;

import callback.RequestCallback;

final class SaldoLogCallback extends RequestCallback {
    final VerSaldoActivity activity;

    @Override
    public void onSuccess(Object sucesso) {
        LogConsultaSaldoNFCResponse response = (LogConsultaSaldoNFCResponse) sucesso;
        RecargaLog.logging (VerSaldoActivity.getTag(activity), "Envio Consulta de Saldo registrada com sucesso!",null);
    }

    @Override
    public void onFailure(Throwable falha, Object object) {
        LogConsultaSaldoNFCResponse params = (LogConsultaSaldoNFCResponse) object;
        // Dismisses any dialog the activity still shows, so a failed log does not leave one open.
        activity.dismissAllDialog();
        RecargaLog.logging (VerSaldoActivity.getTag(activity), "Falha no registro do Envio de Consulta de Saldo!", falha);
    }

    SaldoLogCallback(VerSaldoActivity verSaldoActivity) {
        activity = verSaldoActivity;
    }
}
