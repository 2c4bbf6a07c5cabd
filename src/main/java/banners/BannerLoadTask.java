package banners;

import android.widget.FrameLayout;

import com.galsanor.chatai.screens.HistoryF;

/**
 * Posted to the history's banner frame when the empty state shows (kind 14): loads an inline
 * banner into that frame.
 */
public final class BannerLoadTask implements Runnable {
    public final HistoryF fragment;

    public BannerLoadTask(int kind, HistoryF fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        fragment.loadBannerAd((FrameLayout) fragment.binding.bannerHolder.value, fragment.getSafeContext(), true);
    }
}
