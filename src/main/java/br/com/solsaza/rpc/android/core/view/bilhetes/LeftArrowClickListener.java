/*
 * A shared, stateless singleton set on the left arrow container. It does nothing, so taps there
 * are consumed without moving the carousel.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes;

import android.view.View;

public final class LeftArrowClickListener implements View.OnClickListener {
    public final static LeftArrowClickListener INSTANCE = new LeftArrowClickListener();

    private LeftArrowClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // Consome o clique sem acao
    }
}
