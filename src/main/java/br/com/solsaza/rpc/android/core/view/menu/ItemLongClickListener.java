/*
 * Ties a menu row's position to its adapter, so a long press calls dispatchLongClick; returning
 * false leaves the event unconsumed.
 */
package br.com.solsaza.rpc.android.core.view.menu;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MenuAdapter adapter;
    public final int  position;

    public ItemLongClickListener(MenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.dispatchLongClick(this.position, view);
        return false;
    }
}
