// Stand-in for Firebase Analytics' event and user-property recorder (measurement internals).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the events and user properties it is given, in memory.
 */
public class b_2 {
    /**
     * Each logged event as a bundle: origin, name, timestamp and its params.
     */
    public final ArrayList<Bundle> events = new ArrayList<>();

    public final HashMap<String, Object> userProperties = new HashMap<>();

    /**
     * Logs an event on behalf of the app.
     */
    public void q(String origin, String name, Bundle params, boolean appLevel, boolean checkName, long timestamp) {
        t(timestamp, params, origin, name);
    }

    /**
     * Logs an event.
     */
    public void t(long timestamp, Bundle params, String origin, String name) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putLong("timestamp", timestamp);
        event.putBundle("params", params);
        events.add(event);
    }

    /**
     * Sets a user property.
     */
    public void w(long timestamp, Object value, String origin, String name) {
        userProperties.put(name, value);
    }
}
