/*
 * Carries out the menu screen's logout request: it holds the view and BaseApplication and creates
 * its own UsuarioService from that application. finalizarSessao passes the service's own response
 * handler into the service's request.
 */
package br.com.solsaza.rpc.android.core.view.menu;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.iteractor.service.UsuarioService;

public class MenuMaisPresenter implements MenuMaisContract.Presenter {

    private MenuMaisContract.View mViewImpl;

    private BaseApplication mBaseApplication;

    private final UsuarioService mUsuarioService;

    private final String TAG = getClass().getSimpleName();

    public MenuMaisPresenter(MenuMaisContract.View viewImpl, BaseApplication mBaseApplication) {
        this.mViewImpl = viewImpl;
        this.mBaseApplication = mBaseApplication;
        // The service is built from the same BaseApplication that the Activity passes in.
        this.mUsuarioService = new UsuarioService(mBaseApplication);
    }

    @Override
    public void finalizarSessao() {
        // responseFinalizarSessao is evaluated first and its result is handed to finalizarSessao.
        mUsuarioService.finalizarSessao(mUsuarioService.responseFinalizarSessao());
    }

    @Override
    public void setView(MenuMaisContract.View view) {
        // Replaces the view that was given to the constructor.
        this.mViewImpl = view;
    }

    @Override
    public void unsubscribe() {

    }
}
