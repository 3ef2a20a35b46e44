/*
 * Per-row click handler: the adapter, row position and sub string are fixed at creation and
 * forwarded to PaymentItemAdapter.onItemClick, so a row whose position changes needs a new
 * listener.
 */
package app.payment;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.pagamento.PaymentItemAdapter;

public final class PaymentItemClickListener implements View.OnClickListener {
    public PaymentItemClickListener(br.com.solsaza.rpc.android.core.view.pagamento.PaymentItemAdapter adapter, int position, String sub) {
        this.adapter = adapter;
        this.position = position;
        this.sub = sub;
    }

    @Override
    public final void onClick(final View view) {
        PaymentItemAdapter.onItemClick(this.adapter, this.position, this.sub);
    }

    public final int position;
    public final String sub;
    public final PaymentItemAdapter adapter;
}
