/*
 * A GridLayoutManager whose scrolling can be switched off when it is built: each scroll query
 * returns true only when the flag is set and the parent grid would also scroll in that direction.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = false;

    public CustomGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, boolean scrollEable) {
        super(context, spanCount, orientation, reverseLayout);
        this.scrollEnabled = scrollEable;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
