package app.chat.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mea.chat.ai.R;

/**
 * The purchases screen's buttons; mode picks the action: 0 the active plan's details, 1 and 5
 * cancel (asks the reason in a bottom sheet), 2 close, 3 and 4 the privacy policy and terms
 * links, 6 restore (checks the stored subscription), 7 retry the plan list, 8 subscribe to the
 * picked plan.
 */
public final class PurchasesClickListener implements View.OnClickListener {
    public final PurchasesFragment fragment;
    public final int mode;

    public PurchasesClickListener(PurchasesFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        PurchasesFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Only a checked subscription has details to show.
                if (fragment.purchaseHelper.subscription != null) {
                    fragment.showPlanDetails(fragment.purchaseHelper.subscription);
                }
                return;
            case 1:
            case 5:
                BottomSheetDialog sheet = new BottomSheetDialog(fragment.getSafeContext());
                View content = fragment.getLayoutInflater().inflate(R.layout.sheet_cancel_subscription, null);
                sheet.setContentView(content);
                content.findViewById(R.id.submitCancelBtn).setOnClickListener(
                        new CancelSubscriptionClickListener(fragment, content.findViewById(R.id.cancelReasonInput), sheet));
                sheet.show();
                return;
            case 2:
                fragment.dismissWithResult();
                return;
            case 3:
            case 4:
                String link = fragment.getString(mode == 3 ? R.string.privacy_policy_url : R.string.terms_url);
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                return;
            case 6:
                fragment.purchaseHelper.fetchSubscription(true);
                return;
            case 7:
                fragment.binding.linearPIndicator.show();
                fragment.purchaseHelper.updateView();
                return;
            default:
                if (fragment.planSelector != null) {
                    fragment.cancelSubscription(fragment.planSelector);
                }
        }
    }
}
