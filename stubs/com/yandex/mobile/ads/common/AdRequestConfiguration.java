// Stand-in for the Yandex Mobile Ads SDK (not served) interstitial request: it carries nothing here.
package com.yandex.mobile.ads.common;

public final class AdRequestConfiguration {
    public static final class Builder {
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
