/*
 * Holds one FlowController reference in a final field.
 */
package app.net.flow;

public final class PlanHolder {
    public final FlowController plan;

    public PlanHolder(final FlowController plan) {
        this.plan = plan;
    }
}
