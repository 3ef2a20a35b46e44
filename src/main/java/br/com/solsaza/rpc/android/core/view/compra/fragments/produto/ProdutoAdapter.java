/*
 * Fills the product rows of a RecyclerView from a list of SourceItem, each row showing the item's
 * icon and label. Holders are created with their click and long-click listeners already attached,
 * so binding only sets content. A tapped row reports its position at click time through
 * ItemClickListener.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.compra.SourceItem;

import java.util.List;

/**
 *
 * Adapter que padroniza a forma como os produtos são apresentados em tela.
 * @see RecyclerView.Adapter
 */
public class ProdutoAdapter
		extends RecyclerView.Adapter
{

	/**
	 * Marker type with no methods; ItemClickListener casts the stored listener to
	 * ListaProdutoPresenterImpl to reach onItemClick.
	 */
	public interface ItemListener
	{
	}

	/**
	 * Held by reference rather than copied; getItemCount reads its size, so it must not be null.
	 */
	private List<SourceItem> items;
	ItemListener		itemListener;


	public ProdutoAdapter(final BaseApplication loginValidatorWSTask,
			final List<SourceItem> items, final ItemListener itemListener)
	{
		this.itemListener = itemListener;
		this.items = items;
	}


	@Override
	public int getItemCount()
	{
		return this.items.size();
	}


	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
	{
		final ItemViewHolder item = (ItemViewHolder) holder;
		final SourceItem sourceItem = this.items.get(position);

		// A null item leaves the holder's previous icon and label in place, which after recycling
		// belong to another row.
		if (sourceItem != null)
		{
			item.icon.setImageDrawable(sourceItem.getIcon());
			item.label.setText(sourceItem.getDescricao());
		}
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
	{
		// attachToRoot is false because RecyclerView adds the row to its parent itself.
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_compra_produto_item,
				parent, false);

		final ItemViewHolder viewHolder = new ItemViewHolder(view);

		return viewHolder;
	}


	/**
	 *
	 * Viewholder para abstrair a leitura dos elementos da caixa de produto para exibição em tela.
	 * @see RecyclerView.ViewHolder
	 */
	class ItemViewHolder
			extends RecyclerView.ViewHolder
	{
		// Adapter dono deste holder, usado pelos listeners de clique.
		final ProdutoAdapter adapter = ProdutoAdapter.this;
		AppCompatImageView	icon;
		AppCompatTextView label;

		protected ItemViewHolder(final View itemView)
		{
			super(itemView);

			this.icon = itemView.findViewById(R.id.iv_produto);
			this.label = itemView.findViewById(R.id.tv_produto);

			itemView.findViewById(R.id.vw_line);

			// Listeners are attached once per holder here rather than on every bind.
			itemView.setOnClickListener(new ItemClickListener(this));
			itemView.setOnLongClickListener(new ItemLongClickListener(this));
		}
	}
}
