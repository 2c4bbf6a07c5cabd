// Stand-in for a Remote Config start-up step (Firebase, not served): run on the remote config's executor.
package i3;

import java.util.concurrent.Callable;

import x9.a_2;

public final class e_2 implements Callable {
    public final a_2 remoteConfig;

    public e_2(int kind, a_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** Kind 7 reads the fetched and the active configs from storage, so later reads find them in memory. */
    @Override
    public Object call() {
        remoteConfig.f.cacheClient.get();
        return remoteConfig.active.get();
    }
}
