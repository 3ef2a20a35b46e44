/*
 * Forwards a tap on a period row to the presenter, with the row's current adapter position. The
 * adapter's listener is cast to PeriodoPresenter2, so any other PeriodoItemListener fails here.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import android.view.View;

public final class PeriodoItemClickListener implements View.OnClickListener {
    public final PeriodoAdapter.PeriodoViewHolder holder;

    @Override
    public final void onClick(final View view) {
        final PeriodoAdapter.PeriodoViewHolder viewHolder = this.holder;
        final PeriodoAdapter.PeriodoItemListener obj = viewHolder.getAdapter().clickListener;
        // The position is read at click time and passed on unchanged, including
        // RecyclerView.NO_POSITION while the layout is updating.
        final int position = viewHolder.getAdapterPosition();

        ((PeriodoPresenter2) obj).onPeriodoClick(view, position);
    }
    
    public PeriodoItemClickListener(final PeriodoAdapter.PeriodoViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
