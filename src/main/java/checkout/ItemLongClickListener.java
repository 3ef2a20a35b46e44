/*
 * Handles long presses on payment rows. It reads the adapter's listener and the row position, then
 * returns true, so the press counts as handled and no click follows it.
 */
package checkout;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {

	public final PaymentFormAdapter.PaymentViewHolder viewHolder;

	public ItemLongClickListener(PaymentFormAdapter.PaymentViewHolder viewHolder) {

		this.viewHolder = viewHolder;

	}

	// Long clicks are consumed without selecting the item.
	@Override
	public final boolean onLongClick(View view) {

		PaymentFormAdapter.ItemListener listener = PaymentFormAdapter.getListener(viewHolder.getOuterAdapter());

		viewHolder.getAdapterPosition();

		return true;
	}
}
