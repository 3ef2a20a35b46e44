/*
 * Binds the purchase's product list into RecyclerView rows, each showing an item's icon and
 * description. The list object passed to the constructor is kept and read directly for counts and
 * items. Taps and long presses on a row are sent to the OnItemClickListener given at construction,
 * together with the row's adapter position; ListaProdutoPresenter passes itself as that listener.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.compra.CompraAdapterImageSelectGridView;

import java.util.List;

public class ListaProdutoAdapter extends RecyclerView.Adapter<ListaProdutoAdapter.ViewHolder> {

	private final String TAG = this.getClass().getSimpleName();
	private BaseApplication mBaseApplication;
	private OnItemClickListener mOnItemClickListener;
	/**
	 * The same list object the caller passed; getItemCount, getItem and setSelected all read it
	 * directly.
	 */
	private List<CompraAdapterImageSelectGridView> mLstSource;

	public interface OnItemClickListener {
		void setOnClickListener(View view, int position);
		void setOnLongClickListener(View view, int position);
	}

	public ListaProdutoAdapter(BaseApplication baseApplication, List<CompraAdapterImageSelectGridView> dataSet, OnItemClickListener listener) {
		this.mBaseApplication = baseApplication;
		this.mOnItemClickListener = listener;
		this.mLstSource = dataSet;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; passing parent still
		// gives the row its layout params.
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_compra_produto_item, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * Método para controlar posição de seleção
	 * @param position
	 */
	public void setSelected (int position){
		// Every item is cleared first, so at most one item ends up selected.
		for (CompraAdapterImageSelectGridView compraAdapterImageSelectGridView : mLstSource) {
			compraAdapterImageSelectGridView.setSelected(false);
		}
		// An out-of-range position throws IndexOutOfBoundsException here, after the loop has
		// already cleared every flag, leaving no item selected.
		mLstSource.get(position).setSelected(true);
	}

	/**
	 * Método pra obter dados da lista na posição especificada
	 * @param i
	 * @return
	 */
	public CompraAdapterImageSelectGridView getItem(int i) {
		// No bounds check: an invalid index throws from List.get.
		return mLstSource.get(i);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

		CompraAdapterImageSelectGridView removerItemVO = getItem(position);

		// A null entry skips binding, so a recycled row keeps whatever the previously bound item
		// set on it.
		if ( removerItemVO != null ) {
			holder.ivProduto.setImageDrawable( removerItemVO.getIcon() );
			holder.tvDescricaoProduto.setText( removerItemVO.getDescricao());
		}

	}

	@Override
	public int getItemCount() {
		return mLstSource.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		AppCompatImageView ivProduto;
		AppCompatTextView tvDescricaoProduto;
		View mLineView;

		protected ViewHolder(View itemView) {
			super(itemView);

			ivProduto = itemView.findViewById(R.id.iv_produto);
			tvDescricaoProduto = itemView.findViewById(R.id.tv_produto);
			mLineView = itemView.findViewById(R.id.vw_line);

			// getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is not bound
			// to an adapter position, and that value is passed to the listener as is.
			itemView.setOnClickListener(v -> mOnItemClickListener.setOnClickListener(v, getAdapterPosition()));
			itemView.setOnLongClickListener(v -> {
				mOnItemClickListener.setOnLongClickListener(v, getAdapterPosition());
				// Returning true consumes the long press, so the click listener does not also fire
				// for the same gesture.
				return true;
			});
		}
	}
}
