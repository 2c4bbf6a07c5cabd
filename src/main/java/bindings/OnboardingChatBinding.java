/*
 * Keeps the onboarding chat's card, reply text, continue button and scroll view for OnB3, each set
 * once by the constructor.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of fragment_on_b3, the onboarding chat.
 */
public final class OnboardingChatBinding {
    public final MaterialCardView chatCard;
    /**
     * OnboardingThread reads this text when it is built, then types it back in one character at a
     * time.
     */
    public final TextView chat1Text;
    public final MaterialButton continueButton;
    /**
     * OnboardingThread scrolls this to the end after the reply is typed.
     */
    public final NestedScrollView scrollView;

    public OnboardingChatBinding(LinearLayout root, MaterialCardView chatCard, MaterialCardView chat1Card, TextView chat1Text,
            MaterialButton continueButton, NestedScrollView scrollView) {
        this.chatCard = chatCard;
        this.chat1Text = chat1Text;
        this.continueButton = continueButton;
        this.scrollView = scrollView;
    }
}
