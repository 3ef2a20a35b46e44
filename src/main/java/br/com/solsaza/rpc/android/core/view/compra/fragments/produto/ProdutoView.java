package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import br.com.solsaza.rpc.android.core.view.BaseViewContract;

/**
 *
 * Interface responsável por criar a comunicação entre {@link ListaProdutoFragment} e
 * {@link ListaProdutoPresenterImpl}.
 * @see BaseViewContract.ProgressView
 */
public interface ProdutoView extends BaseViewContract.ProgressView {

}
