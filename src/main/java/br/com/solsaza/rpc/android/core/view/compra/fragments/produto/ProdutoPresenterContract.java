package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

/**
 * 
 * Contrato do presenter da lista de produtos.
 */
public interface ProdutoPresenterContract {

}
