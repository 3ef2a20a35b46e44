/*
 * A broadcast receiver whose onReceive does nothing with the context or intent it is given.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NotificacaoNoopReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
