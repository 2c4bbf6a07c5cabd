// Stand-in for a Remote Config cache step (Firebase, not served): runs once the configs are stored.
package app.dispatch;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigCache;
import config.ConfigSnapshot;

public final class CacheContinuation implements SuccessContinuation {
    public final ConfigCache cache;
    public final ConfigSnapshot configs;

    public CacheContinuation(ConfigCache cache, int kind, ConfigSnapshot configs) {
        this.cache = cache;
        this.configs = configs;
    }

    /** Kind 3 keeps the stored configs in memory and gives them on. */
    @Override
    public Task then(Object stored) {
        cache.value = configs;
        return Tasks.forResult(configs);
    }
}
