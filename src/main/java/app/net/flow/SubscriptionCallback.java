/*
 * Serves the create and cancel subscription requests with one raw Callback, and the kind field
 * picks the branch in both onResponse and onFailure. On a created subscription it stores the new
 * id and a plan summary in the view's preferences, passes the approval link to
 * ApprovalLinkHandler, and clears the view's selected plan. On a successful cancel it shows the
 * not-premium message, hides the cancel button, and writes the static isPremium value into
 * PremiumState and preferences before dropping the cached subscription.
 */
package app.net.flow;

import android.content.SharedPreferences;
import android.view.View;

import java.util.Locale;

import mea.chat.ai.R;

import model.Plan;
import model.SubscriptionResponse;

import premium.PremiumState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.ApprovalLinkHandler;
import ui.PriceParser;
import app.chat.ui.PurchasesFragment;

// kind 0 handles subscription creation, any other kind handles cancellation
public final class SubscriptionCallback implements Callback {

    public final int kind;
    public final SubscriptionManager manager;

    public SubscriptionCallback(SubscriptionManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                if (response.isSuccessful()) {
                    final Object body = response.body();
                    if (body != null) {
                        final PurchasesFragment view = manager.view;
                        if (view != null) {
                            final SubscriptionResponse created = (SubscriptionResponse) body;
                            // With no selected plan the whole reply is dropped, so not even the
                            // new subscription id is stored.
                            if (view.planSelector != null) {
                                // The editor is only applied together with the plan summary, so
                                // the id and the summary are written in one apply.
                                SharedPreferences.Editor editor = view.preferences.edit().putString("last_subscription_id", created.getId());
                                Locale locale = Locale.getDefault();
                                String planId = view.planSelector.getId();
                                String planName = view.planSelector.getName();
                                Plan plan = view.planSelector;
                                double price = 0.0;
                                try {
                                    // Takes the first billing cycle whose price value is not the
                                    // string "0.0" and parses it with PriceParser; when there is
                                    // no such cycle the result is 0.0.
                                    price = (Double) plan.getBillingCycles().stream().filter(new SubscriptionFilter(2)).findFirst().map(new PriceParser())
                                            .orElse(0.0);
                                } catch (NullPointerException | NumberFormatException ignored) {
                                    // an unreadable price is stored as 0.0
                                }
                                // The summary is "id:name:price" with one decimal in the default
                                // locale. For example, id "P-1", name "Pro" and price 4.99 give
                                // "P-1:Pro:5.0", and a locale with a decimal comma gives "5,0".
                                editor.putString("plan", String.format(locale, "%s:%s:%.1f", planId, planName, Double.valueOf(price)))
                                        .apply();
                                // Only the first link whose rel is "approve" is handled; if there
                                // is none, no link is opened but the preferences are still saved.
                                created.getLinks().stream().filter(new SubscriptionFilter(1)).findFirst().ifPresent(new ApprovalLinkHandler(view));
                                // Clearing the selection means a later create reply finds no plan
                                // and stores nothing.
                                view.planSelector = null;
                            }
                        }
                    }
                }
                return;
            default:
                if (response.isSuccessful()) {
                    final SubscriptionManager owner = manager;
                    final PurchasesFragment view = owner.view;
                    if (view != null) {
                        view.showErrorDialog(view.getString(R.string.not_premium));
                        view.binding.cancelAnytimeBtn.setVisibility(View.GONE);
                    }
                    // isPremium is not changed in this method; its current static value is pushed
                    // to the live state and saved under "is_premium".
                    boolean premium = SubscriptionManager.isPremium;
                    PremiumState state = owner.premiumState;
                    if (state != null) {
                        state.state.setValue(premium);
                    }
                    owner.preferences.edit().putBoolean("is_premium", premium).apply();
                    owner.subscription = null;
                }
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0:
                if(manager.view!=null) {
                    // A failed create also clears the selection and then reports that the approval
                    // link could not be obtained.
                    manager.view.planSelector = null;
                    manager.view.showErrorDialog(manager.view.getString(R.string.failed_approval_link));
                }
                return;
            default:
                {
                    final PurchasesFragment view = manager.view;
                    if (view != null) {
                        t.getMessage();
                        // Only the cancel-failure dialog is guarded by isAdded, so it is shown
                        // just while the fragment is attached.
                        if (view.isAdded()) {
                            view.showErrorDialog(view.getString(R.string.cancel_failed));
                        }
                    }
                    return;
                }
        }
    }
}
