package app.net.flow;

import android.os.Handler;
import android.os.Looper;

import app.chat.ui.BaseScreenF;

import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Two roles. As a service holder (create) it builds the billing API's Retrofit service for the
 * base URL in target. As the event listener of an interstitial that a screen shows in the activity
 * target, it drops the ad once it is gone, so the next resume loads a new one.
 */
public final class AdEventListener implements InterstitialAdEventListener {
    public final Object target;
    public Object service;

    public AdEventListener(BaseScreenF screen, Object target, boolean serviceHolder) {
        this.target = target;
    }

    public static AdEventListener create(String baseUrl) {
        return new AdEventListener(null, baseUrl, true);
    }

    public final void buildService() {
        // Replies are handed to the main thread: the callbacks update views and the premium state.
        service = new Retrofit.Builder()
                .baseUrl((String) target)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SubscriptionApi.class);
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdDismissed() {
        BaseScreenF.interstitialAd = null;
    }
}
