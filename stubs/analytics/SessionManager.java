// Stand-in for Firebase Analytics' session manager, which runs on the SDK's worker thread.
package analytics;

import android.os.Looper;

public class SessionManager {
    public final AnalyticsRuntime runtime;

    public boolean initialized;

    public SessionManager(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
