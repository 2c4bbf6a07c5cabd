package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.net.flow.SubscriptionCallback
import app.net.flow.SubscriptionComparator
import app.net.flow.SubscriptionManager
import model.DialogDismissListener as CancelRequest
import model.Plan as PlanSelection
import model.Subscription as PlanDetails
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import mea.chat.ai.R
import mea.chat.ai.databinding.FragmentPurchasesBinding
import model.SubscriptionResponse
import retrofit2.Callback
import callbacks.BackPressedCallback
import premium.PremiumState
import java.util.Locale
import java.util.stream.Collectors

/**
 * Suppressed because updateEmptyState refreshes the whole list with notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
open class PurchasesFragment : BaseScreenF() {
    lateinit var binding: FragmentPurchasesBinding
    lateinit var adapter: PurchasesAdapter
    lateinit var purchaseHelper: SubscriptionManager
    val products = ArrayList<PlanSelection>()
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var preferences: SharedPreferences
    lateinit var planSelector: PlanSelection

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchasesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Final, so subclasses cannot change this setup order. purchaseHelper must be assigned before
     * updateEmptyState runs, because its empty branch calls purchaseHelper.updateView().
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = hostActivity.getSharedPreferences("jsy738", Context.MODE_PRIVATE)
        val premiumState = ViewModelProvider(hostActivity)[PremiumState::class]
        premiumState.state.observe(viewLifecycleOwner, PurchaseStateObserver(this, 2))
        purchaseHelper = SubscriptionManager.getInstance(safeContext)
        binding.purchaseImage.setImageResource(
            if (SubscriptionManager.isPremium) R.drawable.pay_bg else R.drawable.payment_image
        )
        purchaseHelper.view = this
        purchaseHelper.premiumState = premiumState
        adapter = PurchasesAdapter(this)
        binding.linearPIndicator.visibility = View.GONE
        binding.premiumName.text = buildString {
            append(getString(R.string.app_name))
            append(' ')
            append(getString(R.string.premium))
        }
        binding.activeSubscriptionCard.isVisible = SubscriptionManager.isPremium
        binding.activePlanDetails.setOnClickListener(PurchasesClickListener(this, 0))
        binding.productRecyclerView.adapter = adapter
        binding.cancelTopButton.setOnClickListener(PurchasesClickListener(this, 1))
        binding.closeBtn.setOnClickListener(PurchasesClickListener(this, 2))
        binding.privacyBtn.setOnClickListener(PurchasesClickListener(this, 3))
        binding.privacyBtn2.setOnClickListener(PurchasesClickListener(this, 4))
        binding.cancelAnytimeBtn.setOnClickListener(PurchasesClickListener(this, 5))
        binding.cancelAnytimeBtn.isVisible = SubscriptionManager.isPremium
        binding.restoreBtn.setOnClickListener(PurchasesClickListener(this, 6))
        binding.retryProductList.setOnClickListener(PurchasesClickListener(this, 7))
        // Unless setProducts has already run, products is empty here, so this shows the
        // no-products layout.
        updateEmptyState()
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        hostActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, BackPressedCallback(1, this)
        )
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))
    }

    /**
     * Shows either the product card or the empty layout, never both. A full refresh is used
     * because setProducts replaces the entire list.
     */
    fun updateEmptyState() {
        if (products.isEmpty()) {
            binding.productsCard.isVisible = false
            binding.noProductsLL.isVisible = true
            purchaseHelper.updateView()
        } else {
            binding.noProductsLL.isVisible = false
            binding.productsCard.isVisible = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Non-premium users see an interstitial before the result is posted. The empty bundle is only
     * a signal under the "closeBtn" key.
     */
    fun dismissWithResult() {
        if (!SubscriptionManager.isPremium) {
            showInterstitialAd(hostActivity)
        }
        setFragmentResult(
            requestKey = "closeBtn",
            result = Bundle(),
        )
    }

    /**
     * Shows a dialog with the details of the given plan. The stored "plan" preference is split
     * on colons: the first part is the dialog title, the second is the first format argument
     * and the third is the price shown for regular cycles.
     *
     * @param selectorUI The plan details to show.
     */
    @SuppressLint("SetTextI18n")
    fun showPlanDetails(selectorUI: PlanDetails) {
        // Skipped while detached, since getString and the dialog both need an attached context.
        if (isAdded) {
            // Indexes 0, 1 and 2 are read below, so the stored value needs at least three
            // colon-separated parts.
            val plan = preferences.getString("plan", "")!!
                .split(":")
            val names = StringBuilder()
            val prices = StringBuilder()
            selectorUI.plan.items.forEach { p ->
                names.append(p.title)
                    .append(getString(R.string.cycles_of))
                    .append(p.kind)
                    .append(getString(R.string.completed))
                // Only REGULAR cycles, matched ignoring case, show the stored price. For example,
                // kind TRIAL with plan "Pro:x:9.99" gives "TRIAL = $0.0".
                prices.append(p.kind)
                    .append(" = $").append(
                        if (p.kind.equals("REGULAR", true))
                            plan[2] else "0.0"
                    ).append("\n")
            }

            names.append("\n")
            prices.append("\n")

            val builder = MaterialAlertDialogBuilder(safeContext, R.style.AlertDialogTheme)
            builder.setTitle(plan[0])
            // Arguments must stay in the order of detailed_plan_info's placeholders. A missing
            // promo shows as "_".
            builder.setMessage(
                String.format(
                    Locale.getDefault(), getString(R.string.detailed_plan_info),
                    plan[1],
                    if (selectorUI.plan.promo != null) selectorUI.plan.promo?.code else "_",
                    selectorUI.plan.period,
                    selectorUI.expiresAt,
                    names.toString(),
                    prices.toString()
                )
            )
            builder.setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

    /**
     * Clears the selected product, hides the purchase button and sends the request that creates
     * a subscription to the given plan.
     *
     * @param selectorUI The plan to subscribe to.
     */
    fun cancelSubscription(selectorUI: PlanSelection) {
        // Deselects first so the previous row redraws unselected. The inner block returns the
        // fragment, whose purchase button is then hidden.
        with(purchaseHelper) {
            with(adapter) {
                val position = selectedPosition
                selectedPosition = RecyclerView.NO_POSITION
                notifyItemChanged(position)
                fragment
            }.binding.mainPurchaseButton.visibility = View.GONE
            val request = CancelRequest(selectorUI.id)
            // With no API, the UI is still cleared but no request is sent.
            val api = this.api ?: return
            api.createSubscription(request).enqueue(SubscriptionCallback(this, 0) as Callback<SubscriptionResponse>)
        }
    }

    /**
     * Sets the subscription products list and updates the UI accordingly.
     *
     * This method updates the internal products collection with distinct elements
     * from the provided list, sorted using a custom comparator. It also refreshes
     * the UI and, while the fragment is added, hides the progress indicator.
     *
     * @param products A list of [PlanSelection] objects representing the available
     *                 subscription plans to display to the user. Duplicates will be
     *                 automatically removed.
     */
    fun setProducts(products: List<PlanSelection>) = with(this.products) {
        // Replaces the contents rather than merging. distinct depends on PlanSelection equality,
        // and SubscriptionComparator(0) fixes the display order.
        clear()
        addAll(
            products.stream()
                .distinct()
                .sorted(SubscriptionComparator(0))
                .collect(Collectors.toList())
        )
        updateEmptyState()
        // The list is updated regardless, but the progress indicator is only touched while the
        // fragment is added.
        if (isAdded) {
            binding.linearPIndicator.hide()
            binding.linearPIndicator.setVisibilityAfterHide(View.GONE)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
