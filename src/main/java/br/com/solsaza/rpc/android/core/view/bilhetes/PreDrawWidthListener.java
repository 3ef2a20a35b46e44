/*
 * Captures a card image's measured width just before it is drawn and stores it in the adapter's
 * width, converted with RecargaUtils.pxToDp. getWidthDp then feeds that value to the carousel
 * arithmetic.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes;

import android.view.ViewTreeObserver;

import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

class PreDrawWidthListener implements ViewTreeObserver.OnPreDrawListener {

    final CardAdapter adapter;
    final CardAdapter.CardViewHolder holder;

    PreDrawWidthListener(CardAdapter adapter, CardAdapter.CardViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {

        // Removed first so that it fires only once per registration. Returning true lets the frame
        // draw.
        holder.imageView.getViewTreeObserver().removeOnPreDrawListener(this);

        adapter.width = RecargaUtils.pxToDp(adapter.context, (holder.imageView.getMeasuredWidth()));

        return true;
    }
}
