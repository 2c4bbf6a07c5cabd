// Stand-in for the Firebase Analytics runtime that holds its preferences, logger and recorder.
package analytics;

import android.util.Log;

import com.google.android.gms.measurement.internal.b_2;

import java.util.ArrayList;

public class AnalyticsRuntime {
    public SessionPreferences preferences = new SessionPreferences();

    public Logger logger = new Logger();

    public b_2 recorder = new b_2();

    public boolean enabled = true;

    public final SessionIds sessionIds = new SessionIds();

    public boolean isEnabled() {
        return enabled;
    }

    public SessionIds sessionIds() {
        return sessionIds;
    }

    // Each check refuses a component that was never created.
    public static void checkStore(SessionPreferences preferences) {
        check(preferences);
    }

    public static void checkLogger(Logger logger) {
        check(logger);
    }

    public static void checkRecorder(b_2 recorder) {
        check(recorder);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Logger {
        public final Channel info = new Channel(Log.INFO);
    }

    /**
     * Writes to the log under the tag "FA" at one priority.
     */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }

    /**
     * The ids seen in the current session; reset when it expires.
     */
    public static final class SessionIds {
        public final ArrayList<String> ids = new ArrayList<>();

        public void reset() {
            ids.clear();
        }
    }
}
