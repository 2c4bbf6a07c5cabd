// Stand-in for a Remote Config cache step (Firebase, not served): a cache write run on the cache's executor.
package app.remoteconfig;

import config.ConfigCache;
import config.ConfigSnapshot;

import java.util.concurrent.Callable;

public final class CacheAction implements Callable {
    public final ConfigCache cache;
    public final ConfigSnapshot configs;

    public CacheAction(ConfigCache cache, int kind, ConfigSnapshot configs) {
        this.cache = cache;
        this.configs = configs;
    }

    /** Kind 3 stores the configs. */
    @Override
    public Object call() {
        cache.write(configs);
        return null;
    }
}
