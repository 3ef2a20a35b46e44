package br.com.solsaza.rpc.android.core.utils;

import android.content.Context;

/**
 * Tells whether the device has an active, connected network (RecargaUtils.hasActiveNetwork).
 */
public class IsNetworkAvailable {

    public static boolean execute(Context context) {
        return RecargaUtils.hasActiveNetwork(context);
    }
}
