/*
 * A ResponseCallback that ignores the outcome: both success and error are dropped without any
 * action.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import protocol.ResponseCallback;

final class AckResponseCallback extends ResponseCallback {
    @Override
    public final void onSuccess(Object data) {
    }

    @Override
    public final void onError(Throwable throwable, Object data) {
    }
}
