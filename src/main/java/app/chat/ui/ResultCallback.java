/*
 * Runs when the launched activity returns, whatever its result, and re-fetches the subscription
 * through the fragment's SubscriptionManager, passing false.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PurchasesFragment fragment;

    public ResultCallback(PurchasesFragment purchasesFragment) {
        this.fragment = purchasesFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult result) {
        this.fragment.purchaseHelper.fetchSubscription(false);
    }
}
