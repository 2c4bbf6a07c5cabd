// Stand-in for the Yandex Mobile Ads SDK (not served) interstitial event listener: the events the project's listener takes.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
    void onAdShown();

    void onAdDismissed();
}
