/*
 * Robolectric tests of the launch flow. A launch with onboarded false walks three onboarding
 * screens by their buttons to home, and a later launch then starts at home. Back from a screen
 * returns to home, and back from home finishes the activity.
 */
package mea.chat.ai;

import static mea.chat.ai.Launch.current;
import static mea.chat.ai.Launch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galsanor.chatai.MainActivity;
import com.galsanor.chatai.screens.HomeF;
import com.galsanor.chatai.screens.OnB1;
import com.galsanor.chatai.screens.OnB2;
import com.galsanor.chatai.screens.OnB3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchOnboardsThroughTheButtons_andTheNextLaunchOpensHome() {
        // onboarded false makes MainActivity start on the first onboarding screen.
        MainActivity activity = Launch.main("key", false).get();
        assertTrue(current(activity) instanceof OnB1);
        activity.findViewById(R.id.start_let_go_btn).performClick();
        idle();
        assertTrue(current(activity) instanceof OnB2);
        activity.findViewById(R.id.onBoard2ContinueBtn).performClick();
        idle();
        OnB3 onB3 = (OnB3) current(activity);
        // The third screen's chat card must be visible before its button is pressed.
        assertEquals(View.VISIBLE, onB3.binding.chatCard.getVisibility());
        activity.findViewById(R.id.onBoard3ContinueBtn).performClick();
        idle();
        assertTrue(current(activity) instanceof HomeF);

        // OnB3 stored "onboarded": the next launch opens home
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(current(next) instanceof HomeF);
    }

    @Test
    public void backGoesToThePreviousScreen_andLeavesTheAppFromHome() {
        MainActivity activity = Launch.main("key", true).get();
        activity.findViewById(R.id.chatHistoryButton).performClick();
        idle();
        // The first back pops history without finishing the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(current(activity) instanceof HomeF);
        assertFalse(activity.isFinishing());
        // With nothing left to pop from home, back finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
