/*
 * Empty presenter type; the activity casts its instance to EditarPerfilPresenter in order to save.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

public interface PerfilPresenter {

}
