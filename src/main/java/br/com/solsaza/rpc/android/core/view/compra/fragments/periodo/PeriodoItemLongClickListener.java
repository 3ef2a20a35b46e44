/*
 * Handles long presses on period rows: it reads the row position, discards it and returns true,
 * which consumes the event.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import android.view.View;

public final class PeriodoItemLongClickListener implements View.OnLongClickListener {
    public final PeriodoAdapter.PeriodoViewHolder holder;

    @Override
    public final boolean onLongClick(final View view) {
        this.holder.getAdapterPosition();
        return true;
    }

    public PeriodoItemLongClickListener(final PeriodoAdapter.PeriodoViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
