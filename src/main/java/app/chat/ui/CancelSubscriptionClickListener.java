/*
 * Handles the confirm button of the cancel-subscription bottom sheet. It requires a non-empty
 * reason, closes the sheet, and sends a cancel request for the last stored subscription id with
 * the reason as a JSON body. SubscriptionCallback receives the reply.
 */
package app.chat.ui;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import java.util.Objects;

import mea.chat.ai.R;

import app.net.flow.SubscriptionApi;
import app.net.flow.SubscriptionCallback;
import app.net.flow.SubscriptionManager;

public final class CancelSubscriptionClickListener implements View.OnClickListener {
    public final PurchasesFragment fragment;

    public final TextInputEditText reasonInput;

    public final BottomSheetDialog dialog;

    public CancelSubscriptionClickListener(PurchasesFragment purchasesFragment, TextInputEditText textInputEditText, BottomSheetDialog sheetDialog) {
        this.fragment = purchasesFragment;
        this.reasonInput = textInputEditText;
        this.dialog = sheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PurchasesFragment.DEFAULT_INDEX;
        // requireNonNull throws if the field returns no Editable. A blank field still yields an
        // empty string.
        String obj = ((Editable) Objects.requireNonNull(this.reasonInput.getText())).toString();
        boolean isEmpty = obj.isEmpty();
        PurchasesFragment purchasesFragment = this.fragment;
        if (isEmpty) {
            // An empty reason shows only a short toast (duration 0 is LENGTH_SHORT) and keeps the
            // sheet open. Whitespace alone counts as non-empty.
            Toast.makeText(purchasesFragment.getSafeContext(), purchasesFragment.getString(R.string.cancellation_reason_required), 0).show();
            return;
        }
        this.dialog.dismiss();
        SubscriptionManager subscriptionManager = purchasesFragment.purchaseHelper;
        // Falls back to an empty string when no id was saved, and the request is still built with
        // it.
        String string = subscriptionManager.preferences.getString("last_subscription_id", "");
        JsonObject subscriptionCancelBody = new JsonObject();
        subscriptionCancelBody.addProperty("reason", obj);
        SubscriptionApi subscriptionApi = subscriptionManager.api;
        // Without an API client the sheet is already closed but no request is sent.
        if (subscriptionApi == null) {
            return;
        }
        subscriptionApi.cancelSubscription(string, subscriptionCancelBody).enqueue(new SubscriptionCallback(subscriptionManager, 1));
    }
}
