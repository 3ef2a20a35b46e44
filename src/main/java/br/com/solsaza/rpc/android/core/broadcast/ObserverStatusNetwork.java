/*
 * Each received broadcast starts an asynchronous reachability check and posts the result as a
 * StatusConnection event on the default EventBus. The first check to finish clears a static flag
 * that all instances share.
 */
package br.com.solsaza.rpc.android.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

public class ObserverStatusNetwork extends BroadcastReceiver {
	private static boolean isFirstOpen = true;

	@Override
	public void onReceive(Context context, Intent intent) {
		EventBus bus = EventBus.getDefault();
		new StartTaskConnection(context, result -> {
				if (!result) {
					isFirstOpen = false;
					bus.post(new StatusConnection(false));
				} else {
					// While the flag is still set, a success posts nothing, so a failure followed
					// by a success posts false and then true.
					if (!isFirstOpen) {
						bus.post(new StatusConnection(true));
					} else {
						isFirstOpen = false;
					}
				}
			}).execute();
	}
}
