package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A subscription as v1/billing/subscriptions/{id} returns it: its status, its billing info (shown
 * as the active plan's details) and when the paid period ends.
 */
public class Subscription {
    public String status;
    @SerializedName("billing_info")
    public BillingInfo plan;
    @SerializedName("expires_at")
    public String expiresAt;

    public static final class BillingInfo {
        @SerializedName("cycle_executions")
        public List<Cycle> items;
        public Promo promo;
        public String period;
    }

    /** How many cycles of one kind (TRIAL, REGULAR) are completed. */
    public static final class Cycle {
        @SerializedName("cycles_completed")
        public String title;
        @SerializedName("tenure_type")
        public String kind;
    }

    public static final class Promo {
        public String code;
    }
}
