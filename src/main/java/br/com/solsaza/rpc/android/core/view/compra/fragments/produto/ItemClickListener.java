/*
 * Forwards a tap on a product row to the presenter's onItemClick with the row's current adapter
 * position; the adapter's listener must be a ListaProdutoPresenter or the cast fails.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.view.View;

/**
 * 
 * Método executado ao clicar em qualquer caixa de produto
 */
public final class ItemClickListener
		implements
		View.OnClickListener
{

	public final ProdutoAdapter.ItemViewHolder holder;


	public ItemClickListener(final ProdutoAdapter.ItemViewHolder holder)
	{
		super();
		this.holder = holder;
	}


	@Override
	public void onClick(final View view)
	{
		((ListaProdutoPresenter) this.holder.adapter.itemListener).setOnClickListener(view, this.holder.getAdapterPosition());
	}
}
