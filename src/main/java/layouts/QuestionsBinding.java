/*
 * Keeps three views of the suggestions screen, set once in the constructor.
 */
package layouts;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import views.ChatHost;

/**
 * View binding of fragment_questions_cat, the suggestion categories.
 */
public final class QuestionsBinding {
    /**
     * Binding of the toolbar include; its toolbar field is that include's root view.
     */
    public final ChatHost toolbarBinding;
    public final MaterialButton startChatButton;
    public final RecyclerView suggestionsList;

    /**
     * The root argument is taken but not kept in any field.
     */
    public QuestionsBinding(CoordinatorLayout root, ChatHost toolbarBinding, MaterialButton startChatButton, RecyclerView suggestionsList) {
        this.toolbarBinding = toolbarBinding;
        this.startChatButton = startChatButton;
        this.suggestionsList = suggestionsList;
    }
}
