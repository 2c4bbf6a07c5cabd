package banners;

import android.widget.FrameLayout;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Puts a banner into its frame once it has loaded, in place of whatever the frame held.
 */
public final class BannerAdListener implements BannerAdEventListener {
    public final FrameLayout frame;
    public final BannerAdView banner;

    public BannerAdListener(FrameLayout frame, int kind, BannerAdView banner) {
        this.frame = frame;
        this.banner = banner;
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public final void onAdLoaded() {
        frame.removeAllViews();
        frame.addView(banner);
    }
}
