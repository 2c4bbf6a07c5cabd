package app.chat.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import mea.chat.ai.R;

/**
 * Follows the premium state on the purchases screen (mode 2, the only one): the header image,
 * the active subscription card and the cancel button change with it.
 */
public final class PurchaseStateObserver implements Observer<Boolean> {
    public final PurchasesFragment fragment;
    public final int mode;

    public PurchaseStateObserver(PurchasesFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Boolean premium) {
        int visibility = premium ? View.VISIBLE : View.GONE;
        fragment.binding.purchaseImage.setImageResource(premium ? R.drawable.pay_bg : R.drawable.payment_image);
        fragment.binding.activeSubscriptionCard.setVisibility(visibility);
        fragment.binding.cancelAnytimeBtn.setVisibility(visibility);
    }
}
