package app.chat.ui;

import results.ResultHandler;

/**
 * Ignores the result value and re-checks the subscription whenever any result arrives.
 */
public final class ResultCallback implements ResultHandler {
    public final PurchasesFragment fragment;

    public ResultCallback(PurchasesFragment purchasesFragment) {
        this.fragment = purchasesFragment;
    }

    @Override // results.ResultHandler
    public void onResult(Object obj) {
        this.fragment.purchaseHelper.checkSubscription(false);
    }
}
