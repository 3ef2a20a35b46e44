/*
 * Long-press handler that forwards the pressed view and its bound ImageGridVO to
 * CardAdapter.onCardLongClick. It returns that result, so true marks the press as consumed.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.vo.ImageGridVO;

public final class CardLongClickListener implements View.OnLongClickListener {
    public final CardAdapter adapter;
    public final ImageGridVO card;

    public CardLongClickListener(CardAdapter adapter, ImageGridVO card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public final boolean onLongClick(View v) {
        return this.adapter.onCardLongClick(this.card, v);
    }
}
