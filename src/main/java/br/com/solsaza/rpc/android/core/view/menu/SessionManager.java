/*
 * Ends the user session: the constructor builds a UsuarioService from the application, and logout
 * passes that service's responseFinalizarSessao result to its finalizarSessao.
 */
package br.com.solsaza.rpc.android.core.view.menu;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.iteractor.service.UsuarioService;

public class SessionManager {
  private final UsuarioService usuarioService;

  public SessionManager(MenuScreen screen, BaseApplication baseApplication) {
    this.usuarioService = new UsuarioService(baseApplication);
  }

  public void logout() {
    usuarioService.finalizarSessao(usuarioService.responseFinalizarSessao());
  }
}
