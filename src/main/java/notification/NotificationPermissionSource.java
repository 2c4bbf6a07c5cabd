/*
 * Extends the OneSignal event notifier with a Kotlin suspend-style prompt, taking a force flag and
 * completing with a Boolean, and a check of whether permission can still be requested.
 */
package notification;

import com.onesignal.common.events.IEventNotifier;

import kotlin.coroutines.Continuation;

public interface NotificationPermissionSource extends IEventNotifier {
  Object prompt(boolean force, Continuation<? super Boolean> continuation);
  boolean getCanRequestPermission();

  @Override
  boolean getHasSubscribers();

  @Override
  void subscribe(Object handler);

  @Override
  void unsubscribe(Object handler);
}
