package br.com.solsaza.rpc.android.core.view.cadastro;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * View contract interface for the registration screen.
 */

public interface CadastroView extends BaseContract.BaseView {
	
}
