/*
 * TriggerEventFilter(event, 0).test fires when the event is ON_FOREGROUND and the campaign is
 * flagged foreground. It also fires when a trigger names the event in either of its two strings.
 */
package app.remoteconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import content.CampaignContent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import triggers.TriggerCondition;

@RunWith(RobolectricTestRunner.class)
public class TriggerEventFilterTest {
    private static boolean fires(String event, boolean foreground, TriggerCondition... triggers) {
        return new TriggerEventFilter(event, 0).test(new CampaignContent(foreground, Arrays.asList(triggers)));
    }

    @Test
    public void foregroundCampaignFiresOnForegroundOnly() {
        assertTrue(new TriggerEventFilter("ON_FOREGROUND", 0).test(new CampaignContent(true, Collections.emptyList())));
        // The foreground flag does not fire for another event, and this trigger names
        // ON_FOREGROUND, not purchase.
        assertFalse(fires("purchase", true, new TriggerCondition("ON_FOREGROUND", "")));
    }

    @Test
    public void triggerNamedByStringOrByEventFires() {
        assertTrue(fires("ON_FOREGROUND", false, new TriggerCondition("APP_LAUNCH", ""), new TriggerCondition("ON_FOREGROUND", "")));
        assertTrue(fires("purchase", false, new TriggerCondition("", "login"), new TriggerCondition("", "purchase")));
    }

    @Test
    public void noMatchingTriggerDoesNotFire() {
        assertFalse(fires("purchase", false, new TriggerCondition("ON_FOREGROUND", "login")));
        // Without the flag and with no triggers, even ON_FOREGROUND does not fire.
        assertFalse(fires("ON_FOREGROUND", false));
    }
}
