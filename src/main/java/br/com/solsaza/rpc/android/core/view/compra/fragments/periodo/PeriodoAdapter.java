/*
 * Binds a list of SourceItem periods to rows that reuse the product item layout. Each
 * PeriodoViewHolder attaches a click listener and a long-click listener once, when it is created.
 * Through getAdapter these listeners reach clickListener and pass on the position of the tapped
 * row. PeriodoItemListener declares no methods; PeriodoItemClickListener casts it to
 * PeriodoPresenterImpl, so that is the type the adapter must be given. The list is kept by
 * reference, not copied.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.compra.SourceItem;

import java.util.List;

public class PeriodoAdapter extends RecyclerView.Adapter {
	private List<SourceItem> periodos;
	/**
	 * Package-private so the item listeners can reach it through the view holder.
	 */
	PeriodoItemListener clickListener;

	public interface PeriodoItemListener {
	}

	public PeriodoAdapter(final List<SourceItem> itens, final PeriodoItemListener clickListener) {
		this.clickListener = clickListener;
		periodos = itens;
	}

	@Override
	public int getItemCount() {
		return periodos.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		final View view = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.fragment_compra_produto_item, viewGroup, false);
		return new PeriodoViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		PeriodoViewHolder holder = (PeriodoViewHolder) viewHolder;

		// A null entry skips binding entirely.
		SourceItem periodo = periodos.get(i);

		if (periodo != null) {
			holder.imageView.setImageDrawable(periodo.getIcon());
			holder.titleText.setText(periodo.getDescricao());

			// The subtitle is cleared on the other branch, so a reused row does not keep the
			// subtitle of the item it showed before.
			if (org.apache.commons.lang.StringUtils.isNotEmpty(periodo.getSubtituloDesc())) {
				holder.subtitleText.setText(periodo.getSubtituloDesc());
			} else {
				holder.subtitleText.setText("");
			}
		}
	}

	class PeriodoViewHolder extends RecyclerView.ViewHolder {
		protected PeriodoViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.iv_produto);
			titleText = itemView.findViewById(R.id.tv_produto);
			view = itemView.findViewById(R.id.vw_line);
			subtitleText  = itemView.findViewById(R.id.tv_subtitulo_id);

			// The listeners are bound to the holder, not to one item, so the row they act on is
			// resolved from the position when they fire.
			itemView.setOnClickListener(new PeriodoItemClickListener(this));
			itemView.setOnLongClickListener(new PeriodoItemLongClickListener(this));
		}

		// gives the item listeners access to the owning adapter
		PeriodoAdapter getAdapter() {
			return PeriodoAdapter.this;
		}

		AppCompatImageView imageView;
		AppCompatTextView titleText;
		View view;
		AppCompatTextView subtitleText;
	}

}
