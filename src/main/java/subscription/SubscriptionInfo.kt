/*
 * Pairs an optional subscription id with its OneSignal subscription status.
 */
package subscription

import com.onesignal.user.internal.subscriptions.SubscriptionStatus

class SubscriptionInfo(
    val id: String?,
    val status: SubscriptionStatus
)
