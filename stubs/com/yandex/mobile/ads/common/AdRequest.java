// Stand-in for the Yandex Mobile Ads SDK (not served) ad request: it carries nothing here.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
