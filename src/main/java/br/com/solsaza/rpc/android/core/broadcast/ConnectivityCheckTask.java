/*
 * Decides on a background thread whether the device can reach the internet. It first requires an
 * active, connected network, then sends an HTTP request to a fixed external site, which must
 * return an accepted status. onPostExecute hands the resulting boolean to the Callback on the main
 * thread.
 */
package br.com.solsaza.rpc.android.core.broadcast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ConnectivityCheckTask extends AsyncTask<Void, Void, Boolean> {

	private Callback listener;
	Context context;

	public ConnectivityCheckTask(Context context, Callback listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected Boolean doInBackground(Void... voids) {
		boolean connected = false;
		final Context appContext = context.getApplicationContext();
		final ConnectivityManager connectionManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

		// If the system service is unavailable, the result stays false and no request is made.
		if (connectionManager != null) {
			final NetworkInfo info = connectionManager.getActiveNetworkInfo();

			if (info != null && info.isConnected()) {
				try {
					final URL url = new URL("http://www.google.com.br");
					final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setInstanceFollowRedirects(true);
					// The 10000 ms limit applies only to the connection attempt.
					conn.setConnectTimeout(10000);
					conn.connect();
					final int responseCode = conn.getResponseCode();

					// Because && binds tighter than ||, a status of 200, or 300 to 307 except 304
					// and 306, counts as connected. For example, 302 passes, while 304 and 404 do
					// not.
					if (responseCode == HttpURLConnection.HTTP_OK
							|| responseCode >= 300 && responseCode <= 307
							&& responseCode != 306
							&& responseCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
						conn.disconnect();
						connected = true;
					}
				} catch (final IOException e) {
					// Any I/O failure, such as a timeout or an unreachable host, reports false.
					connected = false;
				}
			} else { // Não existe dados moveis ou conexão com a internet
				connected = false;
			}
		}
		return connected;
	}

	@Override
	protected void onPostExecute(Boolean connected) {
		listener.onChecked(connected);
	}

	public interface Callback {
		void onChecked(boolean connected);
	}
}
