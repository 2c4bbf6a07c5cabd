package mea.chat.ai;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.chat.ui.BaseScreenF;
import app.net.flow.FlowController;
import app.net.flow.SubscriptionManager;
import chat.ChatDatabaseHelper;
import chat.ChatHolder;
import chat.ContextHolder;
import com.galsanor.chatai.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared test helper: launches MainActivity as Android would, with the stored preferences a test asks for. */
public final class Launch {
    private Launch() {
    }

    public static ActivityController<MainActivity> main(String apiKey, boolean onboarded) {
        return main(apiKey, onboarded, false);
    }

    /**
     * Clears the app's process-wide state of an earlier test (database, ad, billing singletons), sets the premium flag,
     * stores api_key (unless null) and onboarded in the "jsy738" preferences, then launches MainActivity and idles.
     */
    public static ActivityController<MainActivity> main(String apiKey, boolean onboarded, boolean premium) {
        if (ChatDatabaseHelper.instance != null) {
            ChatDatabaseHelper.instance.close();
        }
        ChatDatabaseHelper.instance = null;
        ChatHolder.instance = null;
        BaseScreenF.database = null;
        BaseScreenF.interstitialAd = null;
        SubscriptionManager.instance = null;
        SubscriptionManager.isPremium = premium;
        SubscriptionManager.plans.clear();
        FlowController.instance = null;
        ContextHolder.instance = null;
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("jsy738", Context.MODE_PRIVATE).edit();
        if (apiKey != null) {
            prefs.putString("api_key", apiKey);
        }
        prefs.putBoolean("onboarded", onboarded).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the navigation host shows. */
    public static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
