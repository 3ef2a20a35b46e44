/*
 * Handles a long press on a product row by returning true, which marks the event as consumed so no
 * click follows it.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.view.View;

public final class ItemLongClickListener
		implements View.OnLongClickListener
{

	public final ProdutoAdapter.ItemViewHolder holder;


	public ItemLongClickListener(final ProdutoAdapter.ItemViewHolder holder)
	{
		super();
		this.holder = holder;
	}


	@Override
	public boolean onLongClick(final View view)
	{
		// Cliques longos são consumidos sem outra ação.
		holder.getAdapterPosition();
		return true;
	}
}
