/*
 * Progress view contract that can also report a rejected login with a message.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import br.com.solsaza.rpc.android.core.view.progress.ProgressView;

public interface CompraLoginView extends ProgressView {

    void falhaLoginInvalido(String mensagem);
}
