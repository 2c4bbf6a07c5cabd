package model

import com.google.gson.annotations.SerializedName

/**
 * A subscription plan of the billing API. Equal plans (same values) count as one, so a plan
 * fetched twice is listed once.
 */
data class Plan(
    val id: String,
    val name: String,
    @SerializedName("billing_cycles") val billingCycles: List<BillingCycle>
) {
    /** One billing cycle (trial or regular) and its price. */
    data class BillingCycle(val pricing: Pricing?)

    data class Pricing(val price: Price?)

    /** The price as the API writes it, e.g. "9.99". */
    data class Price(val value: String?)
}

/** The plans of one product as v1/billing/plans lists them: only their ids and statuses. */
data class PlanList(val plans: List<Item>) {
    data class Item(val id: String, val status: String)
}

/** A newly created subscription: its id and its links (the "approve" one opens the payment). */
data class SubscriptionResponse(val id: String, val links: List<Link>)

data class Link(val href: String, val rel: String)

/** The body that creates a subscription to a plan. */
data class DialogDismissListener(@SerializedName("plan_id") val planId: String)
