/*
 * Receives the result of the interstitial load started in showInterstitialAd. A failed load clears
 * the stored ad and navigates to PedidoActivity. A successful one stores the ad, shows it over
 * hostActivity and attaches InterstitialFullScreenCallback, which does the navigation once the ad
 * closes or cannot show.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.app.Activity;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final StatusPedidoCancelOuValidActivity activity;
    /**
     * Activity the ad is shown on; showInterstitialAd passes the same status activity for both
     * fields.
     */
    final Activity hostActivity;

    InterstitialLoadCallback(StatusPedidoCancelOuValidActivity activity, Activity activityExtra) {
        this.activity = activity;
        hostActivity = activityExtra;

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        RecargaLog.logging(StatusPedidoCancelOuValidActivity.getTag(activity), "onAdFailedToLoad: " + loadAdError.toString(), (Throwable)null);
        StatusPedidoCancelOuValidActivity.setInterstitialAd(activity, null);
        activity.goToPedidoActivity();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        StatusPedidoCancelOuValidActivity.setInterstitialAd(activity, interstitialAd);
        RecargaLog.logging(StatusPedidoCancelOuValidActivity.getTag(activity), "onAdLoaded: ", (Throwable)null);
        // The else branch runs only if the stored ad is null, and it still navigates so the screen
        // is always left.
        if (StatusPedidoCancelOuValidActivity.getInterstitialAd(activity) != null) {
            StatusPedidoCancelOuValidActivity.getInterstitialAd(activity).show(hostActivity);
            StatusPedidoCancelOuValidActivity.getInterstitialAd(activity).setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
        } else {
            RecargaLog.logging(StatusPedidoCancelOuValidActivity.getTag(activity), "The interstitial ad wasn't ready yet.", (Throwable)null);
            activity.goToPedidoActivity();
        }
    }
}
