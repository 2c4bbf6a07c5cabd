// Stand-in for the Yandex Mobile Ads SDK (not served) banner listener: the one event the project uses.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
    void onAdLoaded();
}
