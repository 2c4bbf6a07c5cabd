package loaders;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import app.chat.ui.BaseScreenF;

/**
 * Keeps a loaded interstitial in BaseScreenF.interstitialAd until it is shown.
 */
public final class AdLoadListener implements InterstitialAdLoadListener {
    public AdLoadListener(int kind) {
    }

    @Override // com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
    public final void onAdLoaded(InterstitialAd ad) {
        BaseScreenF.interstitialAd = ad;
    }
}
