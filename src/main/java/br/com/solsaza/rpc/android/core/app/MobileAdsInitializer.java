/*
 * Runnable that calls MobileAds.initialize with the application context cast back to
 * BaseApplication; BaseApplication.onCreate runs it on a new thread.
 */
package br.com.solsaza.rpc.android.core.app;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsInitializer implements Runnable {
    public final BaseApplication app;
    public MobileAdsInitializer(BaseApplication application) {
        this.app = application;
    }

    @Override
    public final void run() {
        MobileAds.initialize((BaseApplication) app.getApplicationContext());
    }
}
