// Stand-in for the Yandex Mobile Ads SDK (not served) interstitial load listener: the one event the project uses.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialAd ad);
}
