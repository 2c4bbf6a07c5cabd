// Stand-in for the in-app messaging SDK's triggering condition (Firebase In-App Messaging, not served): a named trigger and an event.
package triggers;

public class TriggerCondition {
    /** The trigger's name, such as ON_FOREGROUND; never null, "" when the condition names an event. */
    public final String trigger;
    /** The event that fires the condition; its name is "" when the condition names a trigger. */
    public final Event event;

    public TriggerCondition(String trigger, String eventName) {
        this.trigger = trigger;
        this.event = new Event(eventName);
    }

    public String getTrigger() { return trigger; }

    public Event getEvent() { return event; }

    /** An analytics event by name. */
    public static class Event {
        public final String name;

        public Event(String name) { this.name = name; }

        public String getName() { return name; }
    }
}
