/*
 * Acts as one Predicate whose kind chooses the test. Kind 0 keeps plan-list items with status
 * "ACTIVE", kind 1 keeps links with rel "approve", and any other kind keeps billing cycles with a
 * nonzero price.
 */
package app.net.flow;

import java.util.Objects;
import java.util.function.Predicate;

import model.Link;
import model.Plan;
import model.PlanList;

public final class SubscriptionFilter implements Predicate {

    public final int kind;

    public SubscriptionFilter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(final Object object) {
        switch (kind) {
            case 0:
                final PlanList.Item sub = (PlanList.Item) object;
                return sub.getStatus().equalsIgnoreCase("ACTIVE");
            case 1:
                final Link link = (Link) object;
                return link.getRel().equalsIgnoreCase("approve");
            default:
                final Plan.BillingCycle pricing = (Plan.BillingCycle) object;
                // This is an exact string match against "0.0", so a value written as "0" or "0.00"
                // counts as nonzero and passes.
                return !Objects.equals(pricing.getPricing().getPrice().getValue(), "0.0");
        }
    }
}
