/*
 * Coordinates subscription state as a lazily created singleton. The constructor reads the saved
 * premium flag, makes sure the ContextHolder and FlowController singletons exist, and then either
 * asks FlowController for a base URL or builds the SubscriptionApi from that URL. Once the API
 * exists it looks up any stored subscription and requests the plan list. Fetched plans collect in
 * a static list, and updateView either refetches them or shows them deduplicated and sorted by
 * price.
 */
package app.net.flow;

import android.content.Context;
import android.content.SharedPreferences;

import chat.ContextHolder;

import com.google.android.gms.internal.measurement.d4;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import model.Plan;
import model.Subscription;

import premium.PremiumState;

import app.chat.ui.PurchasesFragment;

public final class SubscriptionManager {

    /**
     * The field is volatile so that the double-checked locking in getInstance never sees a partly
     * built manager.
     */
    public static volatile SubscriptionManager instance;

    public PurchasesFragment view;
    public Subscription subscription;
    public final SharedPreferences preferences;
    public PremiumState premiumState;

    /**
     * Being static, this flag is shared by every instance and is read directly by
     * SubscriptionCallback.
     */
    public static boolean isPremium;
    public SubscriptionApi api;
    /**
     * This static list is filled by PlanFetchCallback and read by updateView; nothing shown here
     * ever removes entries.
     */
    public static final ArrayList<Plan> plans = new ArrayList<>();
    public static String lastSubscriptionId = "";

    public SubscriptionManager(Context context) {
        this.preferences = context.getSharedPreferences("jsy738", Context.MODE_PRIVATE);

        isPremium = preferences.getBoolean("is_premium", false);
        if (ContextHolder.instance == null) {
            synchronized (ContextHolder.class) {
                if (ContextHolder.instance == null) {
                    ContextHolder.instance = new ContextHolder(context, 0);
                }
            }
        }
        ContextHolder holder = ContextHolder.instance;
        if (FlowController.instance == null) {
            synchronized (FlowController.class) {
                if (FlowController.instance == null) {
                    FlowController.instance = new FlowController(holder);
                }
            }
        }
        FlowController plan = FlowController.instance;

        if(((String) plan.baseUrl).isEmpty()) plan.enqueueRequest();
        // baseUrl is checked again after the first request. If it is still empty, the controller
        // gets a PlanFetchCallback and a second request, and api stays null.
        if (((String) plan.baseUrl).isEmpty()) {
            plan.callback = new PlanFetchCallback(SubscriptionManager.this);
            plan.enqueueRequest();
        } else {
            if(((String) plan.baseUrl).isEmpty()) plan.enqueueRequest();
            final AdEventListener planApi = AdEventListener.create((String) plan.baseUrl);
            if(planApi.service==null) planApi.buildService();
            api = (SubscriptionApi)planApi.service;

            // The stored-subscription lookup is started before the plan list is requested; both
            // calls do nothing when api is null.
            fetchSubscription(false);

            if(api==null) return;
            api.listPlans("mea.chat.ai").enqueue(new ActiveSubscriptionCallback(this));
        }
    }

    public final void fetchSubscription(boolean fromNotification) {
        // This also refreshes the static lastSubscriptionId. An empty stored id means there is no
        // subscription to look up, so no request is sent.
        lastSubscriptionId = preferences.getString("last_subscription_id", "");
        if (!lastSubscriptionId.isEmpty()) {
            final String subKey = lastSubscriptionId;
            // The reply goes to a d4 that receives this manager, the key and the notification
            // flag.
            if(api!=null)
            api.getSubscriptionInfo(subKey).enqueue(new d4(this, subKey, fromNotification));
        }
    }

    public final void updateView() {
        // An empty list triggers a fresh plan-list request. Its results reach the view unsorted
        // through PlanFetchCallback.
        if (plans.isEmpty()) {
            if(api!=null)
            api.listPlans("mea.chat.ai").enqueue(new ActiveSubscriptionCallback(SubscriptionManager.this));
        } else {
            // distinct() removes repeated plans, and SubscriptionComparator kind 0 then sorts them
            // by ascending last-cycle price.
            final List products = SubscriptionManager.plans.stream().distinct().sorted(new SubscriptionComparator(0)).collect(Collectors.toList());

            if (view != null) {
                view.setProducts(products);
            }
        }
    }


    /**
     * Only the first caller's context builds the manager; contexts passed in later calls are
     * ignored.
     */
    public static SubscriptionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SubscriptionManager.class) {
                if (instance == null) {
                    instance = new SubscriptionManager(context);
                }
            }
        }

        return instance;
    }
}
