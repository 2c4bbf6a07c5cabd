// Stand-in for OneSignal's subscription status (OneSignal SDK, not served): the state a push subscription is in.
package com.onesignal.user.internal.subscriptions;

public final class SubscriptionStatus {
}
