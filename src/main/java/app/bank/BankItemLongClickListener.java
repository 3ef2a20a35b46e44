/*
 * Handles a long press on a bank row by checking that the adapter has a selection listener and
 * reporting the event as consumed.
 */
package app.bank;

import android.view.View;

import java.util.Objects;

public final class BankItemLongClickListener implements View.OnLongClickListener {
    public final BankAdapter.BankViewHolder holder;

    public BankItemLongClickListener(BankAdapter.BankViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        BankAdapter.BankSelectionListener listener = BankAdapter.getListener(this.holder.getAdapter());
        this.holder.getAdapterPosition();
        // Throws NullPointerException if the adapter was built without a listener.
        Objects.requireNonNull(listener);
        // Returning true consumes the long press, so no click is delivered for it.
        return true;
    }
}
