package br.com.solsaza.rpc.android.core.view.perfil;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * View contract of the profile editing screen.
 */

public interface PerfilView extends BaseContract.BaseView {

	/**
	 * Shows the failure for an invalid login.
	 * @param msgError message to show
	 */

	void falhaLoginInvalido(String msgError);

}
