package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dispatch.k0_2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdateListener;

import config.FetchHandler;
import config.RemoteConfigServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import x9.a_2;
import x9.d_2;

/** The remote-config replacement as MainActivity chains it: fetch through ConfigFetchPipeline, activate, realtime. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFetchPipelineTest {
    RemoteConfigServer backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty("remoteconfig.url");
    }

    static a_2 remoteConfig() {
        return ((d_2) a8.g_2.c().b(d_2.class)).a();
    }

    /** MainActivity's fetch chain, waited for. */
    static Task fetch(a_2 remoteConfig) throws InterruptedException {
        FetchHandler handler = remoteConfig.f;
        Task task = handler.cacheClient.c().continueWithTask(handler.executor, new a5.k(handler, FetchHandler.i, new HashMap()))
                .onSuccessTask(com.google.firebase.concurrent.a_2.a(), new k0_2(29));
        for (int i = 0; i < 500 && !task.isComplete(); i++) Thread.sleep(10);
        return task;
    }

    @Test
    public void fetchesTheKeyFromTheBackendAndActivatesIt() throws Exception {
        backend = new RemoteConfigServer(0, Map.of("api_key", "key-1"));
        System.setProperty("remoteconfig.url", backend.url());
        a_2 remoteConfig = remoteConfig();
        assertTrue(fetch(remoteConfig).isSuccessful());
        assertEquals("fetched, not active yet", "", remoteConfig.getString("api_key"));
        assertTrue(remoteConfig.activate());
        assertEquals("key-1", remoteConfig.getString("api_key"));
        // A second fetch within the interval is served from the cache: the backend's change is not seen.
        backend.put(Map.of("api_key", "key-2"));
        assertTrue(fetch(remoteConfig).isSuccessful());
        assertFalse(remoteConfig.activate());
        assertEquals("key-1", remoteConfig.getString("api_key"));
    }

    @Test
    public void aFailingBackendLeavesNoKey() throws Exception {
        backend = new RemoteConfigServer(0, Map.of("api_key", "key-1"));
        System.setProperty("remoteconfig.url", backend.url());
        backend.stop();
        a_2 remoteConfig = remoteConfig();
        Task task = fetch(remoteConfig);
        assertFalse(task.isSuccessful());
        assertTrue(task.getException() instanceof com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException);
        assertFalse(remoteConfig.activate());
        assertEquals("", remoteConfig.getString("api_key"));
    }

    @Test
    public void aRealtimeUpdateDeliversTheNewKey() throws Exception {
        backend = new RemoteConfigServer(0, Map.of("api_key", "key-1"));
        System.setProperty("remoteconfig.url", backend.url());
        a_2 remoteConfig = remoteConfig();
        BlockingQueue<String> keys = new LinkedBlockingQueue<>();
        ConfigUpdateListener listener = updated -> {
            remoteConfig.activate();
            keys.add(remoteConfig.getString("api_key"));
        };
        synchronized (remoteConfig.i) {
            ((java.util.Set) remoteConfig.i.b).add(listener);
            remoteConfig.i.f();
        }
        assertEquals("key-1", keys.poll(5, TimeUnit.SECONDS));
        backend.put(Map.of("api_key", "key-2"));
        assertEquals("key-2", keys.poll(5, TimeUnit.SECONDS));
    }
}
