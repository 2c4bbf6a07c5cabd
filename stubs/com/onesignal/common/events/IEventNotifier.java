// Stand-in for OneSignal's event notifier interface (OneSignal SDK, not served): handlers subscribe to and unsubscribe from its events.
package com.onesignal.common.events;

public interface IEventNotifier {
    boolean getHasSubscribers();

    void subscribe(Object handler);

    void unsubscribe(Object handler);
}
