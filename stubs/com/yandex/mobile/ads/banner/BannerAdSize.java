// Stand-in for the Yandex Mobile Ads SDK (not served) banner size, in dp.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    public final int width;
    public final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An inline banner: the given width, 100 dp high or maxHeight if that is less. */
    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize(width, Math.min(maxHeight, 100));
    }

    /** A sticky banner: the given width, 50 dp high. */
    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width, 50);
    }
}
