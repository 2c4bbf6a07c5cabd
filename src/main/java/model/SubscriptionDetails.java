package model;

/**
 * The same subscription read through getSubscriptionInfo; the status check keeps it as the
 * manager's subscription.
 */
public class SubscriptionDetails extends Subscription {
}
