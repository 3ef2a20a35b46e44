/*
 * A shared, stateless singleton set on the right arrow container. It does nothing, so taps there
 * are consumed without moving the carousel.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes;

import android.view.View;

public final class RightArrowClickListener implements View.OnClickListener {
    public final static RightArrowClickListener INSTANCE = new RightArrowClickListener();

    private RightArrowClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // Consome o clique sem acao
    }
}
