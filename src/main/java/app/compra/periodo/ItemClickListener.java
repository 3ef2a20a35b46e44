/*
 * Handles a row tap by taking the holder's current adapter position and passing it to
 * loadSelectedPeriodo; the adapter's listener must be a PeriodoPresenter or the cast throws.
 */
package app.compra.periodo;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final PeriodoAdapter.PeriodoViewHolder holder;

    public ItemClickListener(PeriodoAdapter.PeriodoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        PeriodoAdapter.PeriodoClickListener listener = PeriodoAdapter.getListener(this.holder.getPeriodoAdapter());
        int position = this.holder.getAdapterPosition();
        ((PeriodoPresenter) listener).loadSelectedPeriodo(position);
    }
}
