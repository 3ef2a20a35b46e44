/*
 * Checks in the background whether the device is online, which needs an active connected network
 * from ConnectivityManager and then a reachable HTTP request to a fixed URL. The boolean result
 * comes back on the main thread in onPostExecute. That method passes it to
 * ObserverStatusNetwork.notifyNetworkStatus together with the bus held in the CallbackHolder.
 */
package br.com.solsaza.rpc.android.core.broadcast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import app.model.CallbackHolder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NetworkCheckTask extends AsyncTask<Void, Boolean, Boolean> {

    Context appContext;

    private ConnectionCallback callback;


    public NetworkCheckTask(Context context, ConnectionCallback cb) {

        appContext = context;
        callback = cb;
    }


    @Override
    protected final Boolean doInBackground(Void... params) {

        boolean retVal = false;

        // Without a ConnectivityManager or an active connected network, no request is made and the
        // result stays false.
        ConnectivityManager conMgr = (ConnectivityManager) appContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {

            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {

                try {
                    URL url = new URL("http://www.google.com.br");
                    HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                    urlc.setInstanceFollowRedirects(true);
                    urlc.setConnectTimeout(10 * 1000); // 10 s.
                    urlc.connect();

                    final int responseCode = urlc.getResponseCode();
                    // Counts 200, and 300 to 307 except 304 and 306, as online: a 302 redirect
                    // gives true, while 304 or 404 leave false.
                    if (responseCode == HttpURLConnection.HTTP_OK || (responseCode >= 300 && responseCode <= 307 && responseCode != 306 && responseCode != HttpURLConnection.HTTP_NOT_MODIFIED)) {
                        urlc.disconnect();
                        retVal = true;
                    }

                } catch (IOException e) {
                    // Any I/O failure, including a connect timeout after 10 s, reports offline.
                    retVal = false;
                }

            }

        }

        return retVal;
    }


    @Override
    protected final void onPostExecute(Boolean isConnected) {
        // callback must be a CallbackHolder; any other ConnectionCallback makes this cast throw.
        ObserverStatusNetwork.notifyNetworkStatus(((CallbackHolder) callback).callback, isConnected);
    }


    public interface ConnectionCallback {}


}
