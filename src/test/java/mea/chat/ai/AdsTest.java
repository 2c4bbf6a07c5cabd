/*
 * Robolectric tests of ads through the static BaseScreenF.interstitialAd. A free user gets an
 * interstitial on launch, shown when the purchases screen opened by start chat closes. Launched
 * with a third true argument, the user is premium and gets no interstitial and no banner in the bF
 * frame.
 */
package mea.chat.ai;

import static mea.chat.ai.Launch.current;
import static mea.chat.ai.Launch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import app.chat.ui.BaseScreenF;
import app.chat.ui.PurchasesFragment;
import com.galsanor.chatai.MainActivity;
import com.galsanor.chatai.screens.HomeF;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void freeUser_interstitialLoadsOnResume_andShowsWhenThePurchasesScreenCloses() {
        MainActivity activity = Launch.main("key", true).get();
        InterstitialAd ad = BaseScreenF.interstitialAd;
        assertNotNull(ad);

        // start chat: the purchases screen first, the chat once it closes
        HomeF home = (HomeF) current(activity);
        activity.findViewById(R.id.startChatHomeBtn).performClick();
        idle();
        PurchasesFragment purchases = (PurchasesFragment) home.getChildFragmentManager().findFragmentByTag("pF");
        // Closing the purchases screen is what triggers showing the ad and moving on to the chat
        // destination.
        purchases.binding.closeBtn.performClick();
        idle();
        // shown, then dropped: the chat's resume loads the next one
        assertNotNull(ad.listener);
        assertNotSame(ad, BaseScreenF.interstitialAd);
        assertNull(home.getChildFragmentManager().findFragmentByTag("pF"));
        assertEquals(R.id.chatFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void premiumUser_getsNoInterstitialAndNoBanner() {
        MainActivity activity = Launch.main("key", true, true).get();
        assertNull(BaseScreenF.interstitialAd);
        activity.findViewById(R.id.chatHistoryButton).performClick();
        idle();
        // The chat history screen leaves the banner container bF without children for a premium
        // user.
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.bF)).getChildCount());
    }
}
