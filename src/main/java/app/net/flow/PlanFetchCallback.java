/*
 * Adds each fetched plan to the static SubscriptionManager.plans list and, when a view is
 * attached, gives the view the whole list so far.
 */
package app.net.flow;

import model.Plan;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlanFetchCallback implements Callback<Plan> {
    public final SubscriptionManager manager;

    public PlanFetchCallback(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(Call<Plan> call, Response<Plan> response) {
        if(response.isSuccessful()) {
            final Plan plan = response.body();
            if (plan != null) {
                // Nothing is deduplicated or sorted here; only updateView passes the list through
                // distinct() and the price comparator.
                SubscriptionManager.plans.add(plan);

                if (manager.view != null) {
                    manager.view.setProducts(SubscriptionManager.plans);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Plan> call, Throwable t) {

    }
}
