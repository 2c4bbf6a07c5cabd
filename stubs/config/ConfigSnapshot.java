// Stand-in for Remote Config's config container (Firebase, not served): the entries of one fetch.
package config;

import java.util.Map;

public final class ConfigSnapshot {
    public Map<String, String> entries;
    /** The backend's version of these entries; realtime updates compare it. */
    public long templateVersion;
    /** When they were fetched, in milliseconds. */
    public long fetchTime;
}
