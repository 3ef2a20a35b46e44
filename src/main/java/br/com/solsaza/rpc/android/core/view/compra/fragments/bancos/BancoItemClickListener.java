/*
 * Routes a tap on a bank row to BancoPresenter.onBancoClick, reading the row's position at click
 * time so it matches the adapter's current order.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.bancos;

import android.view.View;

public final class BancoItemClickListener implements View.OnClickListener {
    public final BancoAdapter.BancoViewHolder holder;

    @Override
    public final void onClick(View v) {
        BancoAdapter.BancoViewHolder holder = this.holder;
        BancoAdapter.BancoItemCallback callback = holder.bancoAdapter.clickCallback;
        int position = holder.getAdapterPosition();
        ((BancoPresenter) callback).onBancoClick(v, position);
    }

    public BancoItemClickListener(BancoAdapter.BancoViewHolder holder) {
        super();
        this.holder = holder;
    }

}
