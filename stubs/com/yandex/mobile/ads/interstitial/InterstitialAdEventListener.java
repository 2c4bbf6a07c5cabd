// Stand-in for the Yandex Mobile Ads SDK (not served) interstitial event listener: shown and dismissed.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
    void onAdShown();

    void onAdDismissed();
}
