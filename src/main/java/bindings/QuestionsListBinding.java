package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import chat.ChatHolder;
import views.ChatHost;

/**
 * View binding of fragment_questions_list. value holds the banner frame (bF) as its value.
 */
public final class QuestionsListBinding {
    public final CoordinatorLayout root;
    public final ChatHolder value;
    public final ChatHost toolbarBinding;
    public final RecyclerView questionList;
    public final TextInputEditText questionInput;
    public final FloatingActionButton submitButton;

    public QuestionsListBinding(CoordinatorLayout root, ChatHolder value, ChatHost toolbarBinding, RecyclerView questionList,
            TextInputEditText questionInput, FloatingActionButton submitButton) {
        this.root = root;
        this.value = value;
        this.toolbarBinding = toolbarBinding;
        this.questionList = questionList;
        this.questionInput = questionInput;
        this.submitButton = submitButton;
    }
}
