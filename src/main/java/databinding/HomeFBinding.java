/*
 * Holds the six views of the home screen, each final and set once by the constructor.
 */
package databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_home.
 */
public final class HomeFBinding {
    public final CoordinatorLayout rootLayout;
    public final MaterialButton chatHistoryButton;
    public final TextView greetingTV;
    /**
     * Its label switches between the manage-subscription and go-premium strings as ScreenObserver
     * mode 1 follows the premium state.
     */
    public final MaterialButton managePay;
    public final MaterialButton startChatHomeBtn;
    public final MaterialButton suggestedBtn;

    /**
     * Four arguments are MaterialButton, so passing them in the wrong order still compiles.
     */
    public HomeFBinding(CoordinatorLayout rootLayout, MaterialButton chatHistoryButton, TextView greetingTV, MaterialButton managePay,
            MaterialButton startChatHomeBtn, MaterialButton suggestedBtn) {
        this.rootLayout = rootLayout;
        this.chatHistoryButton = chatHistoryButton;
        this.greetingTV = greetingTV;
        this.managePay = managePay;
        this.startChatHomeBtn = startChatHomeBtn;
        this.suggestedBtn = suggestedBtn;
    }
}
