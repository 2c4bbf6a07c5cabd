/*
 * Lists the plans from fragment.getProducts() as cards with a name and a price, and tracks one
 * selected row by its adapter position. A click saves the new position and rebinds the old and new
 * rows, so only the selected card keeps its 6-wide outline. It then stores that plan in
 * fragment.planSelector and wires the purchase button to listener mode 8. Both the count and each
 * bind read the fragment's list directly.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

import mea.chat.ai.R;

import app.net.flow.SubscriptionFilter;
import model.Plan;
import ui.PriceParser;

/**
 * The purchases screen's plan rows. Tapping a row picks its plan (outlined) and shows the
 * purchase button, which subscribes to it.
 */
public final class PurchasesAdapter extends RecyclerView.Adapter<PurchasesAdapter.PlanRow> {
    public final PurchasesFragment fragment;
    /**
     * NO_POSITION until the first click, so no card is outlined when the list first shows.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public PurchasesAdapter(PurchasesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public PlanRow onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanRow row, int position) {
        Plan plan = fragment.getProducts().get(position);
        row.name.setText(plan.getName());
        // The price paid: the first cycle not priced "0.0", as the subscription stores it.
        double price = (Double) plan.getBillingCycles().stream().filter(new SubscriptionFilter(2)).findFirst()
                .map(new PriceParser()).orElse(0.0);
        // A price of 9.5 shows as "$9.50". The default locale can change the decimal separator,
        // and a plan with no matching cycle shows "$0.00".
        row.price.setText(String.format(Locale.getDefault(), "$%.2f", price));
        ((MaterialCardView) row.itemView).setStrokeWidth(position == selectedPosition ? 6 : 0);
    }

    @Override
    public int getItemCount() {
        return fragment.getProducts().size();
    }

    public final class PlanRow extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView name;
        public final TextView price;

        public PlanRow(View view) {
            super(view);
            name = view.findViewById(R.id.planName);
            price = view.findViewById(R.id.planPrice);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int previous = selectedPosition;
            selectedPosition = getBindingAdapterPosition();
            // Rebinding both rows moves the outline, because onBindViewHolder compares each
            // position with selectedPosition.
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
            // The mode 8 listener reads this field when the button is tapped.
            fragment.planSelector = fragment.getProducts().get(selectedPosition);
            fragment.binding.mainPurchaseButton.setVisibility(View.VISIBLE);
            fragment.binding.mainPurchaseButton.setOnClickListener(new PurchasesClickListener(fragment, 8));
        }
    }
}
