/*
 * Handles a long press on a bank row by consuming it, without selecting a bank or moving the flow.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import android.view.View;

public final class BancoItemLongClickListener implements View.OnLongClickListener {
    public final BancoAdapter.BancoViewHolder holder;

    @Override
    public final boolean onLongClick(View v) {
        BancoAdapter.BancoViewHolder holder = this.holder;
        BancoAdapter.BancoItemCallback callback = holder.bancoAdapter.clickCallback;
        holder.getAdapterPosition();
        ((BancoPresenter) callback).getClass();

        // Returning true marks the long press as handled, so the row's click listener does not
        // also run.
        return true;
    }

    public BancoItemLongClickListener(BancoAdapter.BancoViewHolder holder) {
        super();
        this.holder = holder;
    }
}
