// Stand-in for the in-app messaging SDK's campaign content (Firebase In-App Messaging, not served): its triggers and foreground flag.
package content;

import java.util.List;

import triggers.TriggerCondition;

public class CampaignContent {
    /** Whether the campaign shows whenever the app comes to the foreground. */
    public final boolean foreground;
    /** The conditions that fire the campaign. */
    public final List<TriggerCondition> triggers;

    public CampaignContent(boolean foreground, List<TriggerCondition> triggers) {
        this.foreground = foreground;
        this.triggers = triggers;
    }

    public boolean isForegroundCampaign() { return foreground; }

    public List<TriggerCondition> getTriggers() { return triggers; }
}
