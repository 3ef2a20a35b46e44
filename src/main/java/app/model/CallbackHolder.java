/*
 * Wraps a NetworkStateHandler so it can be passed where a ConnectionBroadcast.ConnectionCallback
 * is expected, exposing it through a public final field.
 */
package app.model;

import br.com.solsaza.rpc.android.core.broadcast.ConnectionBroadcast;
import network.NetworkStateHandler;

public final class CallbackHolder implements ConnectionBroadcast.ConnectionCallback {
    public final NetworkStateHandler callback;

    public CallbackHolder(NetworkStateHandler callback) {
        this.callback = callback;
    }
}
