// Stand-in for the Yandex Mobile Ads SDK (not served) interstitial: show reports it shown, then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public final class InterstitialAd {
    public InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdShown();
            listener.onAdDismissed();
        }
    }
}
