package com.google.android.gms.internal.measurement;

import app.chat.ui.PurchasesFragment;
import app.net.flow.SubscriptionManager;

import mea.chat.ai.R;

import model.SubscriptionDetails;

import premium.PremiumState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The subscription-status callback: the user is premium exactly while the billing API reports the
 * subscription ACTIVE. The flag, stored as is_premium and posted to the premium state, changes
 * only on a readable reply. With report set (the user asked), a subscription that is not ACTIVE
 * is told with not_premium.
 */
public final class d4 implements Callback<SubscriptionDetails> {
    public final SubscriptionManager manager;
    public final boolean report;

    public d4(SubscriptionManager manager, String subscriptionId, boolean report) {
        this.manager = manager;
        this.report = report;
    }

    @Override
    public void onResponse(Call<SubscriptionDetails> call, Response<SubscriptionDetails> response) {
        SubscriptionDetails details = response.body();
        if (!response.isSuccessful() || details == null) {
            return;
        }
        boolean active = "ACTIVE".equalsIgnoreCase(details.status);
        manager.subscription = details;
        SubscriptionManager.isPremium = active;
        manager.preferences.edit().putBoolean("is_premium", active).apply();
        PremiumState state = manager.premiumState;
        if (state != null) {
            state.state.setValue(active);
        }
        PurchasesFragment view = manager.view;
        if (report && !active && view != null && view.isAdded()) {
            view.showErrorDialog(view.getString(R.string.not_premium));
        }
    }

    @Override
    public void onFailure(Call<SubscriptionDetails> call, Throwable t) {
    }
}
