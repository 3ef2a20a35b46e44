/*
 * Like the item click handler but carries an extra action string: on click it forwards adapter,
 * position, sub and action to PaymentItemAdapter.onItemAction. All fields are final, so each row
 * and action pair needs its own instance.
 */
package app.payment;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.pagamento.PaymentItemAdapter;

public final class PaymentItemActionListener implements View.OnClickListener {
    public PaymentItemActionListener(br.com.solsaza.rpc.android.core.view.pagamento.PaymentItemAdapter adapter, int position, String sub, String action) {
        this.adapter = adapter;
        this.position = position;
        this.sub = sub;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        PaymentItemAdapter.onItemAction(this.adapter, this.position, this.sub, this.action);
    }

    public final int position;
    public final String sub;
    public final String action;
    public final PaymentItemAdapter adapter;
}
