/*
 * Lazily builds one shared instance on the first accessor call, then returns that same object on
 * later calls.
 */
package br.com.solsaza.rpc.android.core.utils.helper;

public class GoogleApiHelper {

    private static GoogleApiHelper instance;

    public static GoogleApiHelper getInstamce() {

        if(instance == null) {
            instance = new GoogleApiHelper();
        }
        return instance;
    }

}
