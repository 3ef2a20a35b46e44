/*
 * Returns true only when the ConnectivityManager reports an active, connected network and an HTTP
 * request to the given URL answers with an accepted status. A missing service, no connected
 * network, any other status or an IOException all give false.
 */
package br.com.solsaza.rpc.android.core.broadcast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class StartVerifyConnection {
    public static boolean staexecute(final Context context, final String urlInput) {
		boolean result = false;
		ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();

		if (info != null && info.isConnected()) {
			// Only verify if connected
			try {
				HttpURLConnection urlc = (HttpURLConnection) new URL(urlInput).openConnection();
				urlc.setInstanceFollowRedirects(true);
				urlc.setConnectTimeout(10000); // timeout in milliseconds
				urlc.connect();

				
				// && binds tighter than ||, so the accepted codes are 200 and 300 to 307 except
				// 304 and 306: 302 gives true, while 304 or 404 gives false. The connection is
				// disconnected only on this path.
				if (urlc.getResponseCode() == 200
					|| urlc.getResponseCode() >= 300 && urlc.getResponseCode() <= 307
					&& urlc.getResponseCode() != 306 && urlc.getResponseCode() != 304) {
					result = true;
					urlc.disconnect();
				}
			} catch (final IOException e) {
				result = false;
			}
		}

		return result;
	}
}
