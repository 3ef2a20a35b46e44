/*
 * Receives the InitializationManager outcome for one stored InicializacaoResponse and sets the
 * application's loading flag to match. Ready clears the flag and passes the response to the
 * presenter. Update-required keeps the flag set but still passes the response on. Unavailable
 * keeps the flag set and shows the outdated-version popup on the activity held in AplicacaoVO.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import br.com.solsaza.mobileserver.dto.InicializacaoResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.PopupDialogs;

import app.recharge.InitializationManager;

final class TaxaCallback implements InitializationManager.InitializationListener {

    final InicializacaoPresenter presenter;
    final InicializacaoResponse response;

    @Override
    public void onReady() {
        InicializacaoPresenter.getBaseApplication(presenter).setLoading(Boolean.FALSE);
        presenter.handleInitializationResponse(response);
    }

    @Override
    public void onUnavailable() {
        InicializacaoPresenter.getBaseApplication(presenter).setLoading(Boolean.TRUE);
        // The cast relies on AplicacaoVO holding the InicializacaoActivity that setUpApplication
        // stored there.
        InicializacaoActivity activity = (InicializacaoActivity) InicializacaoPresenter.getAplicacaoVO(presenter).getActivity();
        PopupDialogs.create(activity, R.layout.popup_taxa_estudante, false, new OutdatedVersionDialogListener(activity)).show();
    }

    @Override
    public void onUpdateRequired() {
        InicializacaoPresenter.getBaseApplication(presenter).setLoading(Boolean.TRUE);
        // Unlike onReady, the loading flag stays TRUE here while the same response is still
        // handled.
        presenter.handleInitializationResponse(response);
    }

    TaxaCallback(InicializacaoPresenter presenter, InicializacaoResponse response) {
        this.presenter = presenter;
        this.response = response;
    }
}
