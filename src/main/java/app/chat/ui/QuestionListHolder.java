/*
 * Holds one question row's number and text views and makes the whole row clickable. Taps go to
 * NavigationClickListener with id 12, which receives this holder.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listeners.NavigationClickListener;

import mea.chat.ai.R;

public final class QuestionListHolder extends RecyclerView.ViewHolder {
    public final QuestionListAdapter adapter;
    public final TextView listText;
    public final TextView questionNumber;

    public QuestionListHolder(QuestionListAdapter questionListAdapter, View view) {
        super(view);
        this.adapter = questionListAdapter;
        this.questionNumber = (TextView) view.findViewById(R.id.questionNumber);
        this.listText = (TextView) view.findViewById(R.id.listTV);
        view.setOnClickListener(new NavigationClickListener(12, this));
    }
}
