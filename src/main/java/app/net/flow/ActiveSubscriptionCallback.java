/*
 * Handles the reply to a plan-list request and fans it out into one plan request per active item.
 * A successful reply with a non-null body is filtered with SubscriptionFilter kind 0, which keeps
 * items whose status is "ACTIVE" in any letter case. The id of each kept item goes to getPlan, and
 * every reply is handled by a PlanFetchCallback sharing the same manager. Unsuccessful replies and
 * network failures are dropped without any effect.
 */
package app.net.flow;

import java.util.List;
import java.util.stream.Collectors;

import model.PlanList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActiveSubscriptionCallback implements Callback<PlanList> {
    public final SubscriptionManager manager;

    public ActiveSubscriptionCallback(final SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResponse(final Call<PlanList> clientError, final Response<PlanList> serverError) {
        if(serverError.isSuccessful()) {
            final PlanList planList = serverError.body();
            if (planList != null) {
                final List planDetails = planList.getPlans();
                List<PlanList.Item> list1 = (List<PlanList.Item>) planDetails.stream().filter(new SubscriptionFilter(0)).collect(Collectors.toList());

                for (PlanList.Item subDetails: list1) {
                    final String id = subDetails.getId();

                    // The manager's api is read again for each item; when it is null that item's
                    // plan request is skipped without notice.
                    SubscriptionApi api = manager.api;
                    if(api!=null)
                    api.getPlan(id).enqueue(new PlanFetchCallback(manager));
                }
            }
        }
    }

    @Override
    public final void onFailure(final Call<PlanList> error, final Throwable t) {

    }
}
