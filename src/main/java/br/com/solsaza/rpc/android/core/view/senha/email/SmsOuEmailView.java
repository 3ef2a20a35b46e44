package br.com.solsaza.rpc.android.core.view.senha.email;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract.BaseView;

/**
 * View for the 'recover password' process
 */
public interface SmsOuEmailView extends BaseView {


}
