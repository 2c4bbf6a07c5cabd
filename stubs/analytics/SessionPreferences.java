// Stand-in for Firebase Analytics' stored session values (its persisted preferences).
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Session values, kept in memory.
 */
public class SessionPreferences {
    public final AtomicBoolean startNewSession = new AtomicBoolean();

    public final AtomicLong lastActivityTime = new AtomicLong();

    public final AtomicLong sessionId = new AtomicLong();

    public final AtomicReference<String> sessionTag = new AtomicReference<>("");

    /**
     * 30 minutes without activity end a session.
     */
    public long sessionTimeoutMillis = 1800000L;

    public boolean isSessionExpired(long now) {
        return now - lastActivityTime.get() > sessionTimeoutMillis;
    }
}
