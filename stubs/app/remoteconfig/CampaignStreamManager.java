// Stand-in for In-App Messaging's message stream manager (Firebase, not served): which campaigns were shown, and for which event.
package app.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CampaignStreamManager {
    /** Each campaign shown, with the event it was shown for. */
    public final Map<Object, String> shown = new LinkedHashMap<>();
}
