/*
 * Reports the screen height or width in pixels from the application context's display metrics,
 * returning 0 when the given context is null.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.content.Context;

/**
 * Pega dimenções da tela.
 */
public final class GetDisplayMetrics {

    public static int getHeight(final Context context) {
        if (context != null) {
            return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        }
        return 0;
    }

    public static int getWidth(final Context context) {
        if (context != null) {
            return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        }
        return 0;
    }
}
