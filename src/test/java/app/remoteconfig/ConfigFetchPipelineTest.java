package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;

import config.FetchHandler;
import config.FetchResult;
import config.RemoteConfigServer;

import com.google.protobuf.z_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qa.c_2;
import responses.CampaignsResponse;
import streams.StreamSource;
import triggers.TriggerCondition;

import x9.a_2;
import x9.d_2;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetchPipelineTest {
    private RemoteConfigServer backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty("remoteconfig.url");
    }

    /** MainActivity's fetch step, waited for: fetches through fetchWithInstallation unless the cache is recent. */
    private static FetchResult fetch(FetchHandler handler) throws InterruptedException {
        Task task = handler.cacheClient.c().continueWithTask(handler.executor, new a5.k(handler, FetchHandler.i, new HashMap()));
        for (int i = 0; i < 500 && !task.isComplete(); i++) Thread.sleep(10);
        return (FetchResult) task.getResult();
    }

    @Test
    public void aFetchWithinTheMinimumIntervalIsServedFromTheCache() throws Exception {
        backend = new RemoteConfigServer(0, Map.of("api_key", "key-1"));
        System.setProperty("remoteconfig.url", backend.url());
        a_2 remoteConfig = ((d_2) a8.g_2.c().b(d_2.class)).a();
        assertEquals(0, fetch(remoteConfig.f).status);
        assertEquals("fetched, not yet active", "", remoteConfig.getString("api_key"));
        assertTrue(remoteConfig.activate());
        assertEquals("key-1", remoteConfig.getString("api_key"));

        backend.put(Map.of("api_key", "key-2"));
        FetchResult cached = fetch(remoteConfig.f);
        assertEquals(2, cached.status);
        assertEquals("key-1", cached.configs.entries.get("api_key"));
        assertFalse(remoteConfig.activate());
        assertEquals("key-1", remoteConfig.getString("api_key"));
    }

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
        assertEquals(List.of(first), picked.items());
        assertEquals("purchase", manager.shown.get(first));
        // A campaign is shown once: the next pick is the next in order; the caller's filter keeps low out.
        assertEquals(List.of(high), picked.items());
        assertEquals(List.of(), picked.items());
    }
}
