/*
 * Handles the reply to the terminal registration request sent by TerminalRegistrar. On success
 * with status 0, it records in preferences that registration was requested and which terminal id
 * was saved; other statuses and null replies are only logged. Errors are logged only when no
 * response object comes with them.
 */
package app.compra;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.SptransCadastroResponse;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import callback.RequestCallback;

final class TerminalRegistrationCallback extends RequestCallback {
    final TerminalRegistrar registrar;

    @Override
    public final void onError(Throwable error, Object obj) {
        // A non-null response object passed with an error is ignored without logging.
        if ((SptransCadastroResponse) obj == null) {
            RecargaLog.logging(TerminalRegistrationCallback.class.getSimpleName(), "criarCadastroTask.onError: Falha ao gravar dados de terminal! Objeto response \u00e9 nulo!", error);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        SptransCadastroResponse response = (SptransCadastroResponse) obj;
        if (response == null) {
            RecargaLog.logging(TerminalRegistrationCallback.class.getSimpleName(), "criarCadastroTask.onSuccess: Falha ao gravar dados de terminal!", null);
            return;
        }
        // Status 0 is the only accepted outcome; any other value logs the server's error
        // description.
        if (response.statusTransacao.intValue() == 0) {
            try {
                PersistenceService persistenceService = new PersistenceService();
                // CADASTRO_SOLICITADO is written before TERMINAL_SALVO; if the first write fails,
                // the second is skipped and the failure is logged.
                persistenceService.setPreferences("CADASTRO_SOLICITADO", Boolean.TRUE);
                persistenceService.setPreferences("TERMINAL_SALVO", TerminalRegistrar.getApplication(this.registrar).getIdTerminal());
            } catch (PersistenceException e) {
                RecargaLog.logging(TerminalRegistrationCallback.class.getSimpleName(), "criarCadastroTask.onSuccess: Falha ao gravar dados de terminal!", e);
            }
        } else {
            RecargaLog.logging(TerminalRegistrationCallback.class.getSimpleName(), android.support.v4.media.e_2.a("Falha ao cadastrar terminal [ERRO: ").append(response.descricaoErro).append("]").toString(), null);
        }
    }

    TerminalRegistrationCallback(TerminalRegistrar terminalRegistrar) {
        this.registrar = terminalRegistrar;
    }
}
