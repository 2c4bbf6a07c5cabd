// Stand-in for Remote Config's realtime handler (Firebase, not served; b: the update listeners, c: the remote config).
package h3;

import a5.k;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.gson.Gson;

import config.ConfigSnapshot;
import config.FetchHandler;
import config.FetchResult;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;

import x9.a_2;

public final class e_2 {
    public final Object b;
    public final Object c;
    /** Whether a realtime stream is open. */
    public boolean listening;

    public e_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    /** Opens the realtime stream on its own thread, unless one is open or no listener waits for updates. */
    public synchronized void f() {
        if (listening || ((Set) b).isEmpty()) {
            return;
        }
        listening = true;
        Thread thread = new Thread(this::listen, "remote-config-realtime");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Asks the backend, again and again, for a version newer than the fetched one; each answer that names one
     * fetches the configs and hands their keys to every listener. The stream ends when the backend or the fetch fails.
     */
    void listen() {
        FetchHandler handler = ((a_2) c).f;
        try {
            while (true) {
                ConfigSnapshot fetched = handler.cacheClient.get();
                long version = fetched == null ? 0 : fetched.templateVersion;
                HttpURLConnection connection = (HttpURLConnection) new URL(handler.url + "/realtime?version=" + version).openConnection();
                connection.setReadTimeout(120_000);
                ConfigSnapshot announced;
                try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    announced = new Gson().fromJson(reader, ConfigSnapshot.class);
                }
                if (announced.templateVersion > version) {
                    FetchResult result = (FetchResult) Tasks.await(handler.cacheClient.c().continueWithTask(handler.executor, new k(handler, 0, handler.h)));
                    ArrayList<ConfigUpdateListener> listeners;
                    synchronized (this) {
                        listeners = new ArrayList<>((Set) b);
                    }
                    for (ConfigUpdateListener listener : listeners) {
                        listener.onUpdate(result.configs.entries.keySet());
                    }
                }
            }
        } catch (Exception exception) {
            synchronized (this) {
                listening = false;
            }
        }
    }
}
