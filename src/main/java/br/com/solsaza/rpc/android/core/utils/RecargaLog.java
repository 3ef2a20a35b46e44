package br.com.solsaza.rpc.android.core.utils;

import android.util.Log;

/**
 * Writes the app's log lines through android.util.Log: a call with a Throwable logs an error with
 * its stack trace, a call without one logs a debug line.
 */
public class RecargaLog {

    public static void logging(String tag, String msg) {
        logging(tag, msg, null);
    }

    public static void logging(String tag, String msg, Throwable throwable) {
        if (throwable == null) {
            Log.d(tag, String.valueOf(msg));
        } else {
            Log.e(tag, String.valueOf(msg), throwable);
        }
    }
}
