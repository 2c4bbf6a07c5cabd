// Stand-in for FirebaseRemoteConfig (not served): fetched and active configs, activation, values, realtime updates.
package x9;

import android.content.Context;
import android.content.SharedPreferences;

import app.thread.NamedThreadFactory;

import config.ConfigCache;
import config.ConfigSnapshot;
import config.FetchHandler;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class a_2 {
    /** Runs the cache reads and writes, one at a time. */
    public final Executor b;
    public final ConfigCache active;
    public final FetchHandler f;
    /** The realtime handler: its listeners, and this instance. */
    public final h3.e_2 i;

    public a_2(Context context) {
        SharedPreferences storage = context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
        b = Executors.newSingleThreadExecutor(new NamedThreadFactory("remote-config", true));
        active = new ConfigCache(storage, "activated", b);
        f = new FetchHandler(new ConfigCache(storage, "fetched", b), b);
        i = new h3.e_2(new LinkedHashSet(), this);
    }

    /** Makes the fetched configs the active ones if they were fetched after them; true if it did. */
    public synchronized boolean activate() {
        ConfigSnapshot fetched = f.cacheClient.get();
        ConfigSnapshot current = active.get();
        if (fetched == null || current != null && fetched.fetchTime <= current.fetchTime) {
            return false;
        }
        active.write(fetched);
        active.value = fetched;
        return true;
    }

    /** The active value of the key; "" when the active configs do not hold it. */
    public String getString(String key) {
        ConfigSnapshot current = active.get();
        Object value = current == null ? null : current.entries.get(key);
        return value == null ? "" : value.toString();
    }
}
