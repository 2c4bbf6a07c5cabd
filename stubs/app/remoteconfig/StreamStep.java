// Stand-in for In-App Messaging's stream-manager steps (Firebase, not served): a campaign is shown once.
package app.remoteconfig;

import functions.Condition;
import functions.Mapper;

public final class StreamStep implements Condition, Mapper {
    public final CampaignStreamManager manager;
    public final String eventName;

    public StreamStep(CampaignStreamManager manager, int kind) {
        this.manager = manager;
        this.eventName = null;
    }

    public StreamStep(CampaignStreamManager manager, String eventName) {
        this.manager = manager;
        this.eventName = eventName;
    }

    /** Kind 2 passes the campaigns not shown yet. */
    @Override
    public boolean test(Object campaign) {
        return !manager.shown.containsKey(campaign);
    }

    /** The campaign picked for the event is marked shown for it, and given on. */
    @Override
    public Object apply(Object campaign) {
        manager.shown.put(campaign, eventName);
        return campaign;
    }
}
