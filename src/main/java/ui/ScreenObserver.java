package ui;

import androidx.lifecycle.Observer;

import com.galsanor.chatai.screens.ChatFragment;
import com.galsanor.chatai.screens.HomeF;

import app.chat.ui.BaseScreenF;
import mea.chat.ai.R;

/**
 * Follows the premium state (premium.PremiumState) on a screen. Mode 0: the chat's star button; mode 1:
 * the home screen's premium button label.
 */
public final class ScreenObserver implements Observer<Boolean> {
    public final BaseScreenF screen;
    public final int mode;

    public ScreenObserver(BaseScreenF screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean premium) {
        switch (this.mode) {
            case 0:
                ((ChatFragment) screen).updateFavoriteIcon(premium);
                return;
            default:
                ((HomeF) screen).homeBinding.managePay.setText(premium ? R.string.manage_subs : R.string.go_premium);
                return;
        }
    }
}
