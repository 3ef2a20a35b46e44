package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 *
 * Interface responsável por criar a comunicação entre {@link ListaProdutoFragment} e
 * {@link ListaProdutoPresenterImpl}.
 * @see BaseContract.BaseView
 */
public interface ProdutoView extends BaseContract.BaseView {

}
