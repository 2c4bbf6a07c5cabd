/*
 * Keeps the question list screen's banner holder, list, own-question field and submit button, each
 * set once by the constructor.
 */
package bindings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import chat.ChatHolder;

/**
 * View binding of fragment_questions_list. bannerHolder holds the banner frame (bF) as its value.
 */
public final class QuestionsListBinding {
    /**
     * QuestionsListF casts its value to FrameLayout and posts a ListUpdateTask to it.
     */
    public final ChatHolder bannerHolder;
    public final RecyclerView questionList;
    public final TextInputEditText questionInput;
    /**
     * QuestionsListF disables this at first and watches questionInput with an InputWatcher.
     */
    public final FloatingActionButton submitButton;

    public QuestionsListBinding(ChatHolder bannerHolder, RecyclerView questionList, TextInputEditText questionInput,
            FloatingActionButton submitButton) {
        this.bannerHolder = bannerHolder;
        this.questionList = questionList;
        this.questionInput = questionInput;
        this.submitButton = submitButton;
    }
}
