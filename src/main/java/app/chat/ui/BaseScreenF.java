/*
 * Base fragment for the app's screens. On attach it sets up the process-wide chat database holder
 * and, while the static list is still empty, parses the suggested-questions asset into it. On
 * resume it preloads an interstitial ad for non-premium users. Screens call getSafeContext for
 * dialogs, loadBannerAd and showInterstitialAd for ads, and showFragmentInContainer to put the
 * purchases screen over a container and run a route only after that screen reports "closeBtn". The
 * static fields are shared by every instance, so one load serves all screens.
 */
package app.chat.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDirections;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.galsanor.chatai.objects.Suggestions;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.flow.AdEventListener;
import app.net.flow.SubscriptionManager;
import banners.BannerAdListener;
import chat.ChatDatabaseHelper;
import chat.ChatHolder;
import loaders.AdLoadListener;
import listeners.NavigationClickListener;
import tasks.PendingTransactionTask;

public class BaseScreenF extends Fragment {
    /**
     * Shared by all screens. It is created lazily in onAttach from the singleton helper's database
     * and reused on later attaches.
     */
    public static ChatHolder database;

    /**
     * Static ad slot. loadInterstitialAd requests an ad only while this is null, and
     * showInterstitialAd shows only when it is non-null. Nothing in this class assigns it.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Groups of suggested questions parsed from the asset. onAttach fills it only while it is
     * empty, so it stays filled across screens once loaded.
     */
    public static final ArrayList suggestions = new ArrayList();

    public MaterialToolbar toolbar;

    public AppCompatActivity hostActivity;

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Toolbar toolbar = this.toolbar;
        // The back-navigation listener is wired only when toolbar was set before this runs.
        // Otherwise the toolbar is left alone.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new NavigationClickListener(3, this));
        }
    }

    public final void showErrorDialog(String str) {
        // No dialog is shown while the fragment is detached. Any exception while building or
        // showing it is swallowed, so the message is then simply not shown.
        if (isAdded()) {
            try {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getSafeContext());
                builder.setMessage(str);
                builder.setPositiveButton(android.R.string.ok, new DismissDialogListener(4));
                builder.show();
            } catch (Exception unused) {
            }
        }
    }

    public final Context getSafeContext() {
        Context context = this.hostActivity;
        // Prefers the activity saved in onAttach and falls back to requireContext, which throws if
        // the fragment has no context.
        return context != null ? context : requireContext();
    }

    public final void showFragmentInContainer(View view, NavDirections route) {
        // The route is queued with the child fragment manager before the purchases fragment is
        // added: it waits for the purchases screen's "closeBtn" result.
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.setFragmentResultListener("closeBtn", this, new PendingTransactionTask(fragmentManager, route, view, 3));
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        PurchasesFragment purchasesFragment = new PurchasesFragment();
        int id = view.getId();
        // The purchases fragment needs a container with a real id. A view without one (id 0)
        // throws, after the result listener has already been registered.
        if (id != 0) {
            transaction.replace(id, purchasesFragment, "pF");
            transaction.commit();
            return;
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }

    public final void loadBannerAd(final FrameLayout frameLayout, final Context context, boolean inline) {
        // Premium users get no banner, and nothing is requested while the fragment is detached.
        if (isAdded() && !SubscriptionManager.isPremium) {
            BannerAdView bannerAdView = new BannerAdView(getSafeContext());
            BannerAdSize adSize;
            if (inline) {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // Inline sizes are in dp. The width falls back to the screen width when the frame
                // has not been measured yet (width 0), and the height is half the screen height.
                // Example: a 1080x2400 px screen at density 2.75 with an unmeasured frame gives
                // round(392.7) = 393 dp wide, and round(872.7) = 873, so 873 / 2 = 436 dp high by
                // integer division.
                int heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                int width = frameLayout.getWidth();
                adSize = BannerAdSize.inlineSize(context,
                        Math.round((width == 0 ? displayMetrics.widthPixels : width) / displayMetrics.density),
                        heightDp / 2);
            } else {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int width = frameLayout.getWidth();
                // Sticky banners take only a width, with the same fallback to screen width when
                // the frame reports 0.
                adSize = BannerAdSize.stickySize(context,
                        Math.round((width == 0 ? displayMetrics.widthPixels : width) / displayMetrics.density));
            }
            bannerAdView.setAdSize(adSize);
            // Inline and sticky banners are requested under different ad unit ids.
            bannerAdView.setAdUnitId(inline ? "YOUR_AD_UNIT_ID_2" : "YOUR_AD_UNIT_ID_3");
            // The ad view is not added to frameLayout here. The listener receives both the frame
            // and the view.
            bannerAdView.setBannerAdEventListener(new BannerAdListener(frameLayout, 6, bannerAdView));
            bannerAdView.loadAd(new AdRequest.Builder().build());
        }
    }

    public final void loadInterstitialAd(Context context) {
        // No new request is made while an ad is already held in the static slot.
        if (interstitialAd == null) {
            if (isAdded()) {
                InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(context);
                interstitialAdLoader.setAdLoadListener(new AdLoadListener(9));
                interstitialAdLoader.loadAd(new AdRequestConfiguration.Builder("YOUR_AD_UNIT_ID_1").build());
            }
        }
    }

    public final void showInterstitialAd(AppCompatActivity activity) {
        if (interstitialAd != null && !SubscriptionManager.isPremium) {
            if (isAdded()) {
                // The event listener is set just before showing, so its callbacks refer to this
                // fragment and the activity passed in.
                interstitialAd.setAdEventListener(new AdEventListener(this, activity, false));
                interstitialAd.show(activity);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        JSONObject jSONObject;
        super.onAttach(context);
        if (context != null) {
            // The host must be an AppCompatActivity, or this cast throws.
            this.hostActivity = (AppCompatActivity) context;
        }
        // The holder is built once per process. The helper singleton is created under its class
        // lock, then the holder is created with a double-checked lock, and the static field caches
        // the result.
        if (database == null) {
            Context safeContext = getSafeContext();
            ChatDatabaseHelper helper;
            synchronized (ChatDatabaseHelper.class) {
                if (ChatDatabaseHelper.instance == null) {
                    ChatDatabaseHelper.instance = new ChatDatabaseHelper(safeContext);
                }
                helper = ChatDatabaseHelper.instance;
            }
            SQLiteDatabase sQLiteDatabase = helper.database;
            if (ChatHolder.instance == null) {
                synchronized (ChatHolder.class) {
                    if (ChatHolder.instance == null) {
                        // Built with code 0 and the helper's open database. DeleteChatListener
                        // reads the holder's value field back as an SQLiteDatabase.
                        ChatHolder.instance = new ChatHolder(0, sQLiteDatabase);
                    }
                }
            }
            database = ChatHolder.instance;
        }
        // Parsing runs only while the list is empty, so a failed read is tried again on the next
        // attach.
        if (suggestions.isEmpty()) {
            try {
                InputStream input = getSafeContext().getAssets().open("suggested_questions.json");
                // The buffer is sized from available() and filled by a single read() call, then
                // decoded as UTF-8.
                byte[] bytes = new byte[input.available()];
                input.read(bytes);
                input.close();
                jSONObject = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            } catch (IOException | JSONException unused) {
                // An unreadable file or malformed JSON leaves the list empty, with no message to
                // the user.
                jSONObject = null;
            }
            if (jSONObject != null) {
                // Each top-level key becomes one Suggestions group holding its array's strings.
                // For example, {"Travel":["a","b"]} gives one group named Travel with two
                // questions. A key whose value is not an array is skipped, together with anything
                // already collected for it.
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    try {
                        JSONArray jSONArray = jSONObject.getJSONArray(next);
                        ArrayList arrayList = new ArrayList();
                        for (int i = 0; i < jSONArray.length(); i++) {
                            arrayList.add(jSONArray.getString(i));
                        }
                        suggestions.add(new Suggestions(next, arrayList));
                    } catch (JSONException unused2) {
                    }
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Premium users skip the preload, and loadInterstitialAd itself also returns early when an
        // ad is already held.
        if (!SubscriptionManager.isPremium) {
            loadInterstitialAd(getSafeContext());
        }
    }
}
