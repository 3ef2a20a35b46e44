/*
 * Contract the startup activity implements, adding nothing to ProgressView.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import br.com.solsaza.rpc.android.core.view.BaseViewContract.ProgressView;

public interface InicializacaoView extends ProgressView {
}
