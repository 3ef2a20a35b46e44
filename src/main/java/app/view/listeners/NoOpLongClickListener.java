/*
 * Long-press handler that does nothing but consume the event, shared through the single INSTANCE
 * because it holds no state.
 */
package app.view.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    private NoOpLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = LoginActivity.mode;
        // Consuming the event keeps the view's normal click from following.
        return true;
    }
}
