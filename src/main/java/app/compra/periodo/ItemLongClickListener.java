/*
 * Handles a row long press by reading the adapter's listener and the holder's position, then
 * returns true so the press is consumed; requireNonNull throws if the adapter has a null listener.
 */
package app.compra.periodo;

import android.view.View;

import java.util.Objects;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PeriodoAdapter.PeriodoViewHolder holder;

    public ItemLongClickListener(PeriodoAdapter.PeriodoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        PeriodoAdapter.PeriodoClickListener listener = PeriodoAdapter.getListener(this.holder.getPeriodoAdapter());
        this.holder.getAdapterPosition();
        Objects.requireNonNull(listener);
        return true;
    }
}
