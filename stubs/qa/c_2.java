// Stand-in for the in-app messaging campaign message (obfuscated) that SubscriptionComparator kind 1 orders: its first-flag q() and its priority s().o().
package qa;

public class c_2 extends content.CampaignContent {
    public final boolean first;
    public final Priority priority;

    public c_2(boolean first, int priority, boolean foreground, java.util.List triggers) {
        super(foreground, triggers);
        this.first = first;
        this.priority = new Priority(priority);
    }

    public boolean q() {
        return first;
    }

    public Priority s() {
        return priority;
    }

    public static final class Priority {
        public final int value;

        public Priority(int value) {
            this.value = value;
        }

        public int o() {
            return value;
        }
    }
}
