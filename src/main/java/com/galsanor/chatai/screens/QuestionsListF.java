package com.galsanor.chatai.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import bindings.QuestionsListBinding;

import chat.ChatHolder;

import com.galsanor.chatai.objects.Suggestions;

import listeners.NavigationClickListener;

import mea.chat.ai.R;

import app.chat.ui.BaseScreenF;
import app.chat.ui.InputWatcher;
import app.chat.ui.ListUpdateTask;
import app.chat.ui.QuestionListAdapter;
import app.chat.ui.QuestionsListFArgs;

import views.ChatHost;

/**
 * The numbered questions of one suggestion category and a field for an own question. A question,
 * or the field's text once it is not blank, opens the chat with it as the preset question.
 */
public class QuestionsListF extends BaseScreenF {

    public Suggestions category;
    public QuestionsListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        category = QuestionsListFArgs.fromBundle(requireArguments()).getSuggestionCategory();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_questions_list, viewGroup, false);
        ChatHost toolbarBinding = ChatHost.bind(inflate.findViewById(R.id.cT));
        binding = new QuestionsListBinding(new ChatHolder(17, inflate.findViewById(R.id.bF)), inflate.findViewById(R.id.questionsRcy),
                inflate.findViewById(R.id.ownQuestionET), inflate.findViewById(R.id.submitQuestionBtn));
        // onViewCreated() reads toolbar, so it must be set here before it runs.
        toolbar = toolbarBinding.toolbar;
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(category.title);
        binding.questionList.setAdapter(new QuestionListAdapter(this));
        // Submit stays off until the field holds more than whitespace.
        binding.submitButton.setEnabled(false);
        binding.questionInput.addTextChangedListener(new InputWatcher(this, 1));
        binding.submitButton.setOnClickListener(new NavigationClickListener(11, this));
        ((FrameLayout) binding.bannerHolder.value).post(new ListUpdateTask(this, 0));
    }
}
