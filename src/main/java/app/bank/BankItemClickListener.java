/*
 * On a row tap, looks up the adapter's selection listener, casts it to BankController and selects
 * the bank at the holder's current position.
 */
package app.bank;

import android.view.View;

public final class BankItemClickListener implements View.OnClickListener {
    public final BankAdapter.BankViewHolder holder;

    public BankItemClickListener(BankAdapter.BankViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        ((BankController) BankAdapter.getListener(this.holder.getAdapter())).selectBank(this.holder.getAdapterPosition());
    }
}
