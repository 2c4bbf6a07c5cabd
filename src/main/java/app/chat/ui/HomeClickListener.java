/*
 * Dispatches home-screen clicks by action code: 0 opens the question categories, 1 the history, 2
 * the chat, and any other code shows the purchases screen with no follow-up route.
 */
package app.chat.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galsanor.chatai.screens.HomeF;

import mea.chat.ai.R;

import app.net.flow.SubscriptionManager;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;

    public final HomeF homeF;

    public HomeClickListener(HomeF homeF, int action) {
        this.action = action;
        this.homeF = homeF;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeF homeF = this.homeF;
        switch (this.action) {
            case 0:
                Navigation.findNavController(homeF.homeBinding.rootLayout).navigate(new ActionOnlyNavDirections(R.id.action_homeF_to_questionsCatF));
                return;
            case 1:
                Navigation.findNavController(homeF.homeBinding.rootLayout).navigate(new ActionOnlyNavDirections(R.id.action_homeF_to_historyF));
                return;
            case 2:
                int mode = HomeF.defaultMode;
                // Premium users go straight to chat. Others first see the purchases screen, with
                // the chat route handed over to run when that screen reports closing.
                if (SubscriptionManager.isPremium) {
                    Navigation.findNavController((CoordinatorLayout) homeF.homeBinding.rootLayout).navigate(new ActionHomeToChat());
                    return;
                } else {
                    homeF.showFragmentInContainer((CoordinatorLayout) homeF.homeBinding.rootLayout, new ActionHomeToChat());
                    return;
                }
            default:
                // Passes no route, so only the purchases screen is shown from this branch.
                homeF.showFragmentInContainer(homeF.homeBinding.rootLayout, null);
                return;
        }
    }
}
