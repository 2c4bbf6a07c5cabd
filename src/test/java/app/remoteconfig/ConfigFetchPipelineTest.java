/*
 * ConfigFetchPipeline.apply turns a campaigns response into a StreamSource whose items() hands out
 * one campaign per call for the event "purchase". Here the first filter drops low and the second
 * accepts all. After both eligible campaigns are shown, items() returns an empty list.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.z_2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qa.c_2;
import responses.CampaignsResponse;
import streams.StreamSource;
import triggers.TriggerCondition;

/** The campaign pipeline (ConfigFetchPipeline.apply); its fetch role runs in RemoteConfigTest through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFetchPipelineTest {
    /**
     * Each campaign carries one trigger condition holding only the event name.
     */
    private static c_2 campaign(boolean first, int priority, String event) {
        return new c_2(first, priority, false, List.of(new TriggerCondition("", event)));
    }

    @Test
    public void theCampaignPipelinePicksTheFirstCampaignForTheEventInTheComparatorsOrder() {
        CampaignStreamManager manager = new CampaignStreamManager();
        c_2 low = campaign(false, 5, "purchase"), high = campaign(false, 1, "purchase");
        c_2 first = campaign(true, 9, "purchase"), otherEvent = campaign(true, 0, "login");
        z_2 messages = new z_2();
        messages.addAll(List.of(low, otherEvent, high, first));
        StreamSource picked = (StreamSource) new ConfigFetchPipeline(manager, "purchase", new StreamStep(manager, 2),
                (filters.StreamFilter) campaign -> campaign != low, (io.appmetrica.analytics.impl.mp) campaign -> true).apply(new CampaignsResponse(messages));
        // first comes before high although its priority number 9 is larger than high's 1;
        // otherEvent, tied to login, is never returned.
        assertEquals(List.of(first), picked.items());
        // The manager records each shown campaign with the event it was shown for.
        assertEquals("purchase", manager.shown.get(first));
        // A campaign is shown once: the next pick is the next in order; the caller's filter keeps low out.
        assertEquals(List.of(high), picked.items());
        assertEquals(List.of(), picked.items());
    }
}
