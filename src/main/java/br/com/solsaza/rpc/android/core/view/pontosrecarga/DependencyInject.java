/*
 * Casts the application context of the given Context to BaseApplication, which throws
 * ClassCastException if the app's Application is of another type.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import android.content.Context;

import br.com.solsaza.rpc.android.core.app.BaseApplication;

public class DependencyInject {
    public static BaseApplication getInstanceBaseApplication(Context mContext){
        BaseApplication mBaseApplication = (BaseApplication) mContext.getApplicationContext();
        return mBaseApplication;
    }
}
