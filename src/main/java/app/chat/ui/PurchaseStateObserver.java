package app.chat.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import mea.chat.ai.R;

/**
 * Follows the premium state on the purchases screen (mode 2, the only one): the header image and
 * the active subscription card (with its details and cancel buttons) change with it.
 */
public final class PurchaseStateObserver implements Observer<Boolean> {
    public final PurchasesFragment fragment;

    public PurchaseStateObserver(PurchasesFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean premium) {
        fragment.binding.purchaseImage.setImageResource(premium ? R.drawable.pay_bg : R.drawable.payment_image);
        fragment.binding.activeSubscriptionCard.setVisibility(premium ? View.VISIBLE : View.GONE);
    }
}
