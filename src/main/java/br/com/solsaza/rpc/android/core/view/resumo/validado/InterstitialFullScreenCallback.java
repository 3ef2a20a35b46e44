/*
 * Reacts to the full-screen lifecycle of the interstitial ad shown by InterstitialLoadCallback,
 * logging each event under the status activity's tag. Dismissal and failure to show both clear the
 * activity's ad reference and continue to PedidoActivity, so a displayed ad always ends in that
 * navigation. Clicks, impressions and the show event only log.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    /**
     * Gives access to the status activity through the load callback's activity field.
     */
    final InterstitialLoadCallback loadCallback;

    InterstitialFullScreenCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdClicked() {
        RecargaLog.logging(StatusPedidoCancelOuValidActivity.getTag(loadCallback.activity), "Ad was clicked.", (Throwable)null);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        RecargaLog.logging(StatusPedidoCancelOuValidActivity.getTag(loadCallback.activity), "Ad dismissed fullscreen content.", (Throwable)null);
        // The reference is cleared before navigating, so the activity no longer holds the used ad.
        StatusPedidoCancelOuValidActivity.setInterstitialAd(loadCallback.activity, null);
        loadCallback.activity.goToPedidoActivity();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError1) {
        RecargaLog.logging(StatusPedidoCancelOuValidActivity.getTag(loadCallback.activity), "Ad failed to show fullscreen content.", (Throwable)null);
        StatusPedidoCancelOuValidActivity.setInterstitialAd(loadCallback.activity, null);
        // Failure to show still navigates, so the user is not left on the status screen.
        loadCallback.activity.goToPedidoActivity();
    }

    @Override
    public void onAdImpression() {
        RecargaLog.logging(StatusPedidoCancelOuValidActivity.getTag(loadCallback.activity), "onAdLoaded: ", (Throwable)null);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        RecargaLog.logging(StatusPedidoCancelOuValidActivity.getTag(loadCallback.activity), "Ad showed fullscreen content.", (Throwable)null);
    }
}
