package ui;

import java.util.function.Function;

import model.Plan;

/**
 * Reads a billing cycle's price as a number, e.g. "4.99" gives 4.99. A cycle with no price
 * throws NullPointerException, and an unreadable one NumberFormatException.
 */
public final class PriceParser implements Function<Plan.BillingCycle, Double> {
    @Override
    public Double apply(Plan.BillingCycle cycle) {
        return Double.parseDouble(cycle.getPricing().getPrice().getValue());
    }
}
