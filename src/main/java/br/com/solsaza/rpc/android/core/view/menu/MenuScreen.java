/*
 * Menu contract that adds nothing to ProgressView; MenuMaisActivity implements it.
 */
package br.com.solsaza.rpc.android.core.view.menu;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract.BaseView;

public interface MenuScreen extends BaseView {
}
