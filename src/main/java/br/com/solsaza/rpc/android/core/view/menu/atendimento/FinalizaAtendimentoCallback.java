/*
 * Handles the server's reply to closing a support session. On success it logs and returns the user
 * to the home screen; on failure it only logs, so the user stays on the support screen. The start
 * and completion hooks do nothing.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.support.v4.media.e_2;

import br.com.solsaza.mobileserver.atendimento.dto.FinalizaAtendimentoResponse;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

import callback.RequestCallback;

final class FinalizaAtendimentoCallback extends RequestCallback<FinalizaAtendimentoResponse> {
    final AtendimentoActivity activity;

    @Override
    public final void onSuccess(FinalizaAtendimentoResponse result) {
        // The log tag comes from the outer activity's static accessor, so these entries are filed
        // under the same tag as the activity's own logs.
        RecargaLog.logging(AtendimentoActivity.getLogTag(this.activity), "Atendimento finalizado com sucesso!", null);
        NFCActivity nfcActivity = this.activity;
        nfcActivity.openActivity(nfcActivity, HomeActivity.class, true, null);
    }

    @Override
    public final void onError(Throwable error, FinalizaAtendimentoResponse result) {
        // No navigation or retry happens here; a failed close leaves the activity open and only
        // the error message and throwable are recorded.
        RecargaLog.logging(AtendimentoActivity.getLogTag(this.activity),
                e_2.a("Falha ao finalizar atendimento! Error:").append(error.getMessage()).toString(), error);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete(FinalizaAtendimentoResponse result) {
    }

    FinalizaAtendimentoCallback(AtendimentoActivity activity) {
        super();
        this.activity = activity;
    }
}
