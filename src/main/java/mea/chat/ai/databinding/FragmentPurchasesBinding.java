/*
 * Binds the purchases screen: inflate inflates fragment_purchases, and the constructor looks up
 * each view by id in the inflated root and stores it once in a final field. Views are found with
 * findViewById, so a missing id leaves its field null rather than failing here. Callers reach
 * every view through this object instead of searching the hierarchy again.
 */
package mea.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import mea.chat.ai.R;

/**
 * View binding of fragment_purchases: the views the purchases screen and its callbacks use.
 */
public final class FragmentPurchasesBinding {
    public final View root;
    public final ImageView purchaseImage;
    public final LinearProgressIndicator linearPIndicator;
    public final TextView premiumName;
    public final View activeSubscriptionCard;
    public final MaterialButton activePlanDetails;
    public final MaterialButton cancelTopButton;
    public final View closeBtn;
    public final MaterialButton restoreBtn;
    public final View productsCard;
    public final RecyclerView productRecyclerView;
    public final MaterialButton mainPurchaseButton;
    public final View noProductsLL;
    public final MaterialButton retryProductList;
    public final MaterialButton cancelAnytimeBtn;
    public final MaterialButton privacyBtn;
    public final MaterialButton privacyBtn2;

    /**
     * Expects the root of fragment_purchases, and each lookup searches the whole subtree below it;
     * a field type that does not match its view in the layout makes the assignment throw
     * ClassCastException.
     */
    public FragmentPurchasesBinding(View root) {
        this.root = root;
        purchaseImage = root.findViewById(R.id.purchaseImage);
        linearPIndicator = root.findViewById(R.id.linearPIndicator);
        premiumName = root.findViewById(R.id.premiumName);
        activeSubscriptionCard = root.findViewById(R.id.activeSubscriptionCard);
        activePlanDetails = root.findViewById(R.id.activePlanDetails);
        cancelTopButton = root.findViewById(R.id.cancelTopButton);
        closeBtn = root.findViewById(R.id.closeBtn);
        restoreBtn = root.findViewById(R.id.restoreBtn);
        productsCard = root.findViewById(R.id.productsCard);
        productRecyclerView = root.findViewById(R.id.productRecyclerView);
        mainPurchaseButton = root.findViewById(R.id.mainPurchaseButton);
        noProductsLL = root.findViewById(R.id.noProductsLL);
        retryProductList = root.findViewById(R.id.retryProductList);
        cancelAnytimeBtn = root.findViewById(R.id.cancelAnytimeBtn);
        privacyBtn = root.findViewById(R.id.privacyBtn);
        privacyBtn2 = root.findViewById(R.id.privacyBtn2);
    }

    /**
     * When attach is true, LayoutInflater returns parent rather than the layout's root, so root
     * here would be the parent.
     */
    public static FragmentPurchasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentPurchasesBinding(inflater.inflate(R.layout.fragment_purchases, parent, attach));
    }
}
