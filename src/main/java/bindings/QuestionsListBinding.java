package bindings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import chat.ChatHolder;

/**
 * View binding of fragment_questions_list. value holds the banner frame (bF) as its value.
 */
public final class QuestionsListBinding {
    public final ChatHolder value;
    public final RecyclerView questionList;
    public final TextInputEditText questionInput;
    public final FloatingActionButton submitButton;

    public QuestionsListBinding(ChatHolder value, RecyclerView questionList, TextInputEditText questionInput,
            FloatingActionButton submitButton) {
        this.value = value;
        this.questionList = questionList;
        this.questionInput = questionInput;
        this.submitButton = submitButton;
    }
}
