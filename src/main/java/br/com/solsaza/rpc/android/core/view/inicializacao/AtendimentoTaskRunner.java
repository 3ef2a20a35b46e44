/*
 * Runs the atendimento request off the main thread. SignOnCallback.onSuccess starts it on a new
 * Thread, and run passes responseAtendimentoTask() to the presenter's atendimentoService.execute.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

public final class AtendimentoTaskRunner implements Runnable {
    public final SignOnCallback owner;

    @Override
    public final void run() {
        SignOnCallback owner = this.owner;
        try {
            owner.presenter.atendimentoService.execute(owner.presenter.atendimentoService.responseAtendimentoTask());
        } catch (GenerateSignatureException e) {
            RecargaLog.logging(owner.presenter.tag, "[GenerateSignatureException] " + "Falha ao carregar atendimento!", e);
        }
    }

    public AtendimentoTaskRunner(SignOnCallback owner) {
        this.owner = owner;
    }
}
