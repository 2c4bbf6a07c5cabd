/*
 * Lists the questions of the category held by a QuestionsListF and numbers each row from 1. The
 * item count and the row text both read fragment.category.items. RecyclerView only redraws after
 * an adapter notification, so rows fall out of step with that list if it changes without one.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galsanor.chatai.screens.QuestionsListF;

import mea.chat.ai.R;

public final class QuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final QuestionsListF fragment;

    @Override
    public final int getItemCount() {
        return this.fragment.category.items.size();
    }

    public QuestionListAdapter(QuestionsListF questionsListF) {
        this.fragment = questionsListF;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionListHolder questionListHolder = (QuestionListHolder) viewHolder;
        String question = this.fragment.category.items.get(position);
        // Numbers are one-based: position 0 shows "1" and position 9 shows "10".
        questionListHolder.questionNumber.setText(String.valueOf(position + 1));
        questionListHolder.listText.setText(question);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new QuestionListHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.suggestion_list_item, viewGroup, false));
    }
}
