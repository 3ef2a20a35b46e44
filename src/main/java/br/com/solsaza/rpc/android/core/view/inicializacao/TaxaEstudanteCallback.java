/*
 * Reacts to the update status that TerminalInitializer reports for an InicializacaoResponse. Both
 * update cases set the application's initialized flag, true with a message and false without, then
 * pass the response to processarResposta with 0L. Blocked sets the flag to true and shows the
 * popup set up by VersaoDesatualizadaDialog instead of processing the response.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import android.app.Dialog;

import br.com.solsaza.mobileserver.dto.InicializacaoResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.iteractor.service.TerminalInitializer;
import br.com.solsaza.rpc.android.core.view.DialogFactory;

class TaxaEstudanteCallback implements TerminalInitializer.UpdateStatusListener {
    final InicializacaoPresenter2 presenter;
    final InicializacaoResponse response;

    TaxaEstudanteCallback(InicializacaoPresenter2 presenter, InicializacaoResponse response, long timeBetweenRequests) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public void onUpdateAvailableWithMessage() {
        this.presenter.app.setInicializado(true);
        this.presenter.processarResposta(this.response, 0L);
    }

    @Override
    public void onUpdateAvailable() {
        this.presenter.app.setInicializado(false);
        this.presenter.processarResposta(this.response, 0L);
    }

    @Override
    public void onBlocked() {
        this.presenter.app.setInicializado(true);
        // The AplicacaoVO's activity must be an InicializacaoActivity, or this cast throws
        // ClassCastException.
        InicializacaoActivity activity = (InicializacaoActivity) this.presenter.aplicacao.getActivity();
        Dialog dialog = DialogFactory.showDialog(activity, R.layout.popup_taxa_estudante, false, new VersaoDesatualizadaDialog(activity));
        dialog.show();
    }
}
