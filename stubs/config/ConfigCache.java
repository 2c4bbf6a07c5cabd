// Stand-in for Remote Config's config cache (Firebase, not served): one snapshot, stored in preferences and kept in memory.
package config;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.util.concurrent.Executor;

public final class ConfigCache {
    /** The preferences the snapshot is stored in; the fetch settings are read from them too. */
    public final SharedPreferences a;
    public final String name;
    public final Executor executor;
    public ConfigSnapshot value;

    public ConfigCache(SharedPreferences a, String name, Executor executor) {
        this.a = a;
        this.name = name;
        this.executor = executor;
    }

    /** The snapshot, read from storage on first use; null when none was stored. */
    public synchronized ConfigSnapshot get() {
        if (value == null) {
            value = new Gson().fromJson(a.getString(name, "null"), ConfigSnapshot.class);
        }
        return value;
    }

    /** The snapshot, got on the executor. */
    public Task c() {
        return Tasks.call(executor, this::get);
    }

    /** Stores the snapshot; the value in memory stays as it is. */
    public void write(ConfigSnapshot snapshot) {
        a.edit().putString(name, new Gson().toJson(snapshot)).commit();
    }
}
