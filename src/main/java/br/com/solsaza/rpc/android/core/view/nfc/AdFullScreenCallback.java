/*
 * Reacts to a full-screen ad's lifecycle for the owning AdDismissAction. Whether the ad is
 * dismissed or fails to show, it drops the activity's interstitial, sets exibeAd to true and
 * resumes the pending callback, so the user flow continues either way. The remaining events are
 * only logged.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Holds both the NFCActivity and the callback to resume afterward.
     */
    final AdDismissAction owner;

    @Override
    public final void onAdDismissedFullScreenContent() {
        RecargaLog.logging(NFCActivity.getLogTag(this.owner.nfcActivity),"Ad dismissed fullscreen content.", null);
        // The stored interstitial is cleared before resuming, so it is not shown again.
        NFCActivity.setInterstitialAd(this.owner.nfcActivity, null);
        try{
            AdDismissAction adDismissAction = this.owner;
            // exibeAd is set to true before the callback runs, so code the callback triggers sees
            // the new value.
            adDismissAction.nfcActivity.exibeAd = true;
            adDismissAction.callback.call();
        }catch(Exception e){
            RecargaLog.logging(AdFullScreenCallback.class.getSimpleName(), "ERRO: ", e);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        RecargaLog.logging(NFCActivity.getLogTag(this.owner.nfcActivity), "Ad failed to show fullscreen content.", null);
        // The failure path repeats the dismiss steps, so a failed ad resumes the flow the same way
        // a closed one does.
        NFCActivity.setInterstitialAd(this.owner.nfcActivity, null);
        try {
            AdDismissAction adDismissAction = this.owner;
            adDismissAction.nfcActivity.exibeAd = true;
            adDismissAction.callback.call();
        }catch(Exception e){
            RecargaLog.logging(AdFullScreenCallback.class.getSimpleName(), "ERRO: ", e);
        }
    }

    AdFullScreenCallback(AdDismissAction adDismissAction) {
        super();
        this.owner = adDismissAction;
    }
    @Override
    public final void onAdClicked() {
        // Code to be executed when a click is recorded for an impression.
        RecargaLog.logging(NFCActivity.getLogTag(this.owner.nfcActivity), "Ad was clicked.", null);
    }
    @Override
    public final void onAdImpression() {
        // Code to be executed when an impression is recorded for an ad.
        RecargaLog.logging(NFCActivity.getLogTag(this.owner.nfcActivity), "onAdLoaded: ", null);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Code to be executed when the ad showed the full screen content.
        RecargaLog.logging(NFCActivity.getLogTag(this.owner.nfcActivity), "Ad showed fullscreen content.", null);
    }
}
