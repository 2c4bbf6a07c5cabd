/*
 * Home screen that greets the user by time of day, labels the subscription button by premium
 * state, and hands four button clicks to HomeClickListener variants 0 to 3. `onCreateView` checks
 * the layout's views and binds those it uses into HomeFBinding, failing on the first one that is
 * missing. `onViewCreated` observes the activity-scoped PremiumState through the view's lifecycle.
 */
package com.galsanor.chatai.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import databinding.HomeFBinding
import app.chat.ui.BaseScreenF
import app.chat.ui.HomeClickListener
import ui.ScreenObserver
import app.net.flow.SubscriptionManager
import premium.PremiumState
import mea.chat.ai.R
import java.util.Calendar

class HomeF : BaseScreenF() {


    lateinit var homeBinding: HomeFBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val screenViewModel = ViewModelProvider(requireActivity())[PremiumState::class.java]

        // Observing with the view lifecycle owner ends observation when the view is destroyed,
        // while the fragment itself may live on.
        screenViewModel.state.observe(viewLifecycleOwner, ScreenObserver(this, 1))

        // The hour runs from 0 to 23 in the device's default time zone. 0 to 11 gives morning, 12
        // to 17 afternoon, and 18 to 23 evening; for example, 17:59 shows afternoon and 18:00
        // evening.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

        when {
            hour < 12 -> homeBinding.greetingTV.text = getString(R.string.good_morning)
            hour < 18 -> homeBinding.greetingTV.text = getString(R.string.good_afternoon)
            else -> homeBinding.greetingTV.text = getString(R.string.good_evening)
        }

        homeBinding.chatHistoryButton.setOnClickListener(HomeClickListener(this, 1))

        homeBinding.startChatHomeBtn.setOnClickListener(HomeClickListener(this, 2))

        homeBinding.suggestedBtn.setOnClickListener(HomeClickListener(this, 0))

        // The label is read from the premium flag once, when the view is created.
        if (SubscriptionManager.isPremium) {
            homeBinding.managePay.text = getString(R.string.manage_subs)
        } else {
            homeBinding.managePay.text = getString(R.string.go_premium)
        }
        // The same click variant is used whichever label is shown.
        homeBinding.managePay.setOnClickListener(HomeClickListener(this, 3))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // bind the layout's views; the first missing one is reported by its id
        var missingId = R.id.chatHistoryButton
        run {
            val chatHistoryButton =
                view.findViewById<View>(R.id.chatHistoryButton) as MaterialButton? ?: return@run
            missingId = R.id.greetingTV
            val greetingTV = view.findViewById<View>(R.id.greetingTV) as TextView? ?: return@run
            missingId = R.id.homeToolbar
            view.findViewById<View>(R.id.homeToolbar) ?: return@run
            // The root is cast only after the first three lookups succeed, so a missing early view
            // is reported before a wrong root type throws ClassCastException.
            val root = view as CoordinatorLayout
            missingId = R.id.managePay
            val managePay = view.findViewById<View>(R.id.managePay) as MaterialButton? ?: return@run
            missingId = R.id.premiumTitle
            view.findViewById<View>(R.id.premiumTitle) ?: return@run
            missingId = R.id.startChatHomeBtn
            val startChatHomeBtn =
                view.findViewById<View>(R.id.startChatHomeBtn) as MaterialButton? ?: return@run
            missingId = R.id.suggestedBtn
            val suggestedBtn = view.findViewById<View>(R.id.suggestedBtn) as MaterialButton? ?: return@run
            missingId = R.id.topCollapsingImageView
            view.findViewById<View>(R.id.topCollapsingImageView) ?: return@run

            // Only the root and the five views the screen uses go into the binding; the other
            // lookups only check that those views exist.
            homeBinding = HomeFBinding(
                root, chatHistoryButton, greetingTV, managePay, startChatHomeBtn, suggestedBtn
            )
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val defaultMode: Int = 0
    }
}
