/*
 * Robolectric tests for the home screen: the greeting for the hour of day, and where each button
 * leads for free and premium users. Every launch goes through Launch.main, which resets the app's
 * shared state and sets the premium flag from its optional third argument. Navigation checks read
 * the NavController's current destination, and back presses return to home between them.
 */
package mea.chat.ai;

import static mea.chat.ai.Launch.current;
import static mea.chat.ai.Launch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.galsanor.chatai.MainActivity;
import com.galsanor.chatai.screens.HomeF;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The greeting home shows when the device's clock reads the given hour (set through the default time zone). */
    private static String greetingAt(int hour) {
        TimeZone saved = TimeZone.getDefault();
        // The current UTC hour is read once, and the default zone is shifted so that local time
        // shows the requested hour.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The double modulo keeps the offset in 0..23. For example, asking for 9 when UTC reads 14
        // gives (9-14)%24 = -5, then +24 = 19, then %24 = 19, so GMT+19:00 and local hour
        // (14+19)%24 = 9.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:00", ((hour - utcHour) % 24 + 24) % 24)));
        try {
            HomeF home = (HomeF) current(Launch.main("key", true).get());
            return home.homeBinding.greetingTV.getText().toString();
        } finally {
            // Restored in finally so later launches see the original zone even if this launch
            // throws.
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void greetsByTheHour() {
        // Launched only to read string resources; each greetingAt call launches again through
        // Launch.main.
        MainActivity any = Launch.main("key", true).get();
        assertEquals(any.getString(R.string.good_morning), greetingAt(9));
        assertEquals(any.getString(R.string.good_evening), greetingAt(20));
    }

    /**
     * Records the destination a button leads to, then presses back so the next call starts from
     * home again.
     */
    private static int clickAndReturn(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        idle();
        int destination = activity.navController.getCurrentDestination().getId();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        return destination;
    }

    @Test
    public void freeUsersButtons_openSuggestionsHistoryAndThePurchasesScreen() {
        MainActivity activity = Launch.main("key", true).get();
        HomeF home = (HomeF) current(activity);
        assertEquals(activity.getString(R.string.go_premium), home.homeBinding.managePay.getText().toString());
        assertEquals(R.id.questionsCatF, clickAndReturn(activity, R.id.suggestedBtn));
        assertEquals(R.id.historyF, clickAndReturn(activity, R.id.chatHistoryButton));

        // start chat and the premium button show the purchases screen over home
        for (int button : new int[] {R.id.startChatHomeBtn, R.id.managePay}) {
            home = (HomeF) current(activity);
            activity.findViewById(button).performClick();
            idle();
            assertEquals(R.id.homeF, activity.navController.getCurrentDestination().getId());
            // For a free user, the purchases screen is a child fragment of home tagged "pF", not a
            // navigation destination.
            Fragment purchases = home.getChildFragmentManager().findFragmentByTag("pF");
            assertNotNull(purchases);
            // Removed with commitNow so the next button's check cannot pass on a leftover "pF"
            // fragment.
            home.getChildFragmentManager().beginTransaction().remove(purchases).commitNow();
        }
    }

    @Test
    public void premiumUsersButton_readsManage_andStartChatOpensTheChat() {
        // The third argument sets SubscriptionManager.isPremium before the activity starts.
        MainActivity activity = Launch.main("key", true, true).get();
        HomeF home = (HomeF) current(activity);
        assertEquals(activity.getString(R.string.manage_subs), home.homeBinding.managePay.getText().toString());
        activity.findViewById(R.id.startChatHomeBtn).performClick();
        idle();
        // Unlike the free user's button, this one navigates to the chat destination.
        assertEquals(R.id.chatFragment, activity.navController.getCurrentDestination().getId());
    }
}
