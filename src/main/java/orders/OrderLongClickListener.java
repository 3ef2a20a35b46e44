/*
 * Handles a long press on an order row: it fetches the row adapter's listener, opens that order's
 * detail through OrdersPresenter by adapter position, and consumes the event.
 */
package orders;

import android.view.View;

public final class OrderLongClickListener implements View.OnLongClickListener {
    public final OrdersAdapter.OrderViewHolder holder;

    public OrderLongClickListener(OrdersAdapter.OrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrdersAdapter.OrderViewHolder holder = this.holder;
        ((OrdersPresenter) OrdersAdapter.getListener(holder.getOuter())).onItemLongClick(holder.getAdapterPosition());
        return true;
    }
}
