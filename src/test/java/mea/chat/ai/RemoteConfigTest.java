/*
 * Robolectric tests for launching with no stored api_key. The key then comes from a local
 * remote-config server whose URL is passed in the "remoteconfig.url" system property. In the first
 * test, chat requests go to a ChatCompletionsServer reached through "chat.api.url". The fetch and
 * its listeners run off the test thread, so checks poll with await. After each test, the servers
 * are stopped and both properties are cleared.
 */
package mea.chat.ai;

import static mea.chat.ai.Launch.current;
import static mea.chat.ai.Launch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.chat.ui.ActionHomeToChat;
import com.galsanor.chatai.MainActivity;
import com.galsanor.chatai.screens.ChatFragment;
import com.galsanor.chatai.screens.HomeF;
import config.RemoteConfigServer;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ChatCompletionsServer;

/** MainActivity with no stored api_key, against the stand-in remote-config backend. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * Set by both tests, so stopServers stops it without a check. chat is set by one test only,
     * hence its null check.
     */
    private RemoteConfigServer backend;
    private ChatCompletionsServer chat;

    @After
    public void stopServers() {
        backend.stop();
        if (chat != null) chat.stop();
        // Cleared so later tests in the same JVM do not read these URLs.
        System.clearProperty("remoteconfig.url");
        System.clearProperty("chat.api.url");
    }

    private static String storedKey() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("jsy738", Context.MODE_PRIVATE);
        // Defaults to "" when nothing is stored, which is what the failure test compares against.
        return prefs.getString("api_key", "");
    }

    /** Idles the main looper, where the fetch's listener runs, until the condition holds or 5 seconds pass. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms make about 5 seconds. Sleeping lets background threads progress, and
        // idle runs the listeners they post. The final re-check returns false after the timeout,
        // so assertTrue fails instead of hanging.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void theFetchedKeyIsStoredAndSentAsBearer_andARealtimeUpdateReplacesIt() throws Exception {
        // Port 0 lets the server pick a free port, which url() reports.
        backend = new RemoteConfigServer(0, Map.of("api_key", "remote-key"));
        System.setProperty("remoteconfig.url", backend.url());
        chat = new ChatCompletionsServer(0);
        System.setProperty("chat.api.url", chat.url());
        // A null key stores nothing, so the key can only come from the fetch.
        MainActivity activity = Launch.main(null, true).get();
        assertTrue(await(() -> storedKey().equals("remote-key")));
        assertEquals("remote-key", MainActivity.apiKey);

        // Navigating by the action reaches the chat without the home start button, which shows the
        // purchases screen on a non-premium launch.
        activity.navController.navigate(new ActionHomeToChat());
        idle();
        ChatFragment chatScreen = (ChatFragment) current(activity);
        chatScreen.binding.editQuery.setText("hello");
        chatScreen.binding.sendButton.performClick();
        // Waits until the server has recorded an Authorization header from the send.
        assertTrue(await(() -> chat.lastAuthorization != null));
        assertEquals("Bearer remote-key", chat.lastAuthorization);

        // Changes the served config while the app runs; the new key must reach both the
        // preferences and MainActivity.apiKey without a relaunch.
        backend.put(Map.of("api_key", "rotated-key"));
        assertTrue(await(() -> storedKey().equals("rotated-key")));
        assertEquals("rotated-key", MainActivity.apiKey);
    }

    @Test
    public void aFailingBackendLeavesNoKey_andTheAppStarts() throws Exception {
        backend = new RemoteConfigServer(0, Map.of("api_key", "remote-key"));
        System.setProperty("remoteconfig.url", backend.url());
        // Stopped before the launch so the fetch's connection is refused.
        backend.stop();
        MainActivity activity = Launch.main(null, true).get();
        // The fetch's steps run one at a time on the remote config's executor (fewer than ten, each queueing the next):
        // once ten rounds have drained it, the refused fetch has failed and posted its listener, which idle runs.
        for (int i = 0; i < 10; i++) {
            // A fresh latch each round; await blocks the test thread until the queued countDown
            // has run.
            CountDownLatch drained = new CountDownLatch(1);
            activity.remoteConfig.b.execute(drained::countDown);
            drained.await();
        }
        idle();
        // The failed fetch leaves both the stored key and the static key empty, and the app still
        // reaches home.
        assertEquals("", storedKey());
        assertEquals("", MainActivity.apiKey);
        assertTrue(current(activity) instanceof HomeF);
    }
}
