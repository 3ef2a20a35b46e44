/*
 * Runs on the background thread that SignOnCallback.onSuccess starts. It takes the presenter's
 * atendimento task and executes it with the value from that same task's responseAtendimentoTask. A
 * signature failure is logged under the presenter's log tag and ends the thread quietly.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

public final class AtendimentoRunnable implements Runnable {

    public final SignOnCallback signOnCallback;

    @Override
    public void run() {
        try {
            // The task is fetched from the presenter twice: once as the receiver of execute and
            // once to build its argument.
            InicializacaoPresenter.getAtendimentoTask(signOnCallback.presenter).
                    execute(InicializacaoPresenter.getAtendimentoTask(signOnCallback.presenter).responseAtendimentoTask());
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(InicializacaoPresenter.getLogTag(signOnCallback.presenter), "[GenerateSignatureException] Falha " +
                    "ao carregar atendimento!", e);
        }
    }

    public AtendimentoRunnable(SignOnCallback signOnCallback) {
        this.signOnCallback = signOnCallback;
    }
}
