/*
 * Handles the result of the sign-on request for the startup presenter. onError logs a failed
 * request and throws a RecargaException carrying the server's error description when one is
 * present. onSuccess rejects a null response and shows the sign-on error screen when
 * statusTransacao is non-zero. It then resets the application's Prodata and SPTrans data-table
 * maps and copies the general sector from the application type. Finally it starts a BackgroundTask
 * on a new thread and stores the application object back into BaseApplication, reaching all shared
 * state through the presenter's static accessors.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import br.com.solsaza.mobileserver.dto.ProdataDataTable;
import br.com.solsaza.mobileserver.dto.SignOnResponse;
import br.com.solsaza.mobileserver.dto.SptransDataTable;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import callback.RequestCallback;
import utils.StringUtils;

import java.util.LinkedHashMap;

final class SignOnCallback extends RequestCallback {
    final InicializacaoPresenter presenter;

    @Override
    public final void onError(Throwable error, Object response) throws RecargaException {
        SignOnResponse signOnResponse = (SignOnResponse) response;
        // A generic message is used when the response is null or its descricaoErro is empty, so
        // the logged and thrown exception always has text.
        String errorMessage = signOnResponse == null || !StringUtils.isNotEmpty(signOnResponse.descricaoErro) ? "Falha ao carregar dados de inicialização!" : signOnResponse.descricaoErro;
        RecargaLog.logging(InicializacaoPresenter.getTag(presenter), errorMessage, new RecargaException(errorMessage));
        throw new RecargaException(errorMessage);
    }

    @Override
    public final void onSuccess(Object response) throws RecargaException {
        SignOnResponse signOnResponse = (SignOnResponse) response;

        if (null == signOnResponse) {
            String exceptionMessage = "Falha ao executar signon!";
            RecargaLog.logging(SignOnCallback.class.getSimpleName(), exceptionMessage, null);
            throw new RecargaException(exceptionMessage);
        }
        // Any non-zero statusTransacao counts as failure: the message records both status and
        // description, and the view shows its sign-on error. The method then still goes on to the
        // setup below.
        if (0 != signOnResponse.statusTransacao) {
            StringBuilder errorBuilder = new StringBuilder("Falha ao executar signon! [statusTransacao: ").append(signOnResponse.statusTransacao).append("]");
            errorBuilder.append(" [erro: ").append(signOnResponse.descricaoErro).append("]");
            String exceptionMessage = errorBuilder.toString();
            RecargaLog.logging(SignOnCallback.class.getSimpleName(), exceptionMessage, null);
            ((InicializacaoActivity) InicializacaoPresenter.getView(presenter)).exibirErroSignOn();
        }


        // Fresh empty maps replace whatever tables the application held before; LinkedHashMap
        // keeps entries in insertion order.
        LinkedHashMap<Integer, ProdataDataTable> mapProdata = new LinkedHashMap<Integer, ProdataDataTable>();
        LinkedHashMap<Integer, SptransDataTable> mapSptrans = new LinkedHashMap<Integer, SptransDataTable>();


        InicializacaoPresenter.getAplicacao(presenter).setMapProdataDataTable(mapProdata);
        InicializacaoPresenter.getAplicacao(presenter).setMapSPTransDataTable(mapSptrans);
        int provider = InicializacaoPresenter.getAplicacao(presenter).getTipoAplicacaoEnum().getGeneralSector();
        InicializacaoPresenter.getAplicacao(presenter).setGeneralSector(provider);
        // The task receives this callback and runs on its own thread, so the application object is
        // stored on the next line without joining that thread.
        BackgroundTask backgroundTask = new BackgroundTask(this);
        Thread thread = new Thread(backgroundTask);
        thread.start();
        InicializacaoPresenter.getApplication(presenter).setAplicacao(InicializacaoPresenter.getAplicacao(presenter));
    }

    SignOnCallback(InicializacaoPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
