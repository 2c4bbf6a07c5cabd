/*
 * Suggestions screen: onCreateView inflates the toolbar, start button and suggestions RecyclerView
 * into a QuestionsBinding. onViewCreated sets the toolbar title and navigation listener, attaches
 * a Flexbox layout and MessageAdapter only when the inherited suggestions list is non-empty, wires
 * the start-chat button, and adds a back-press callback scoped to the view's lifecycle.
 */
package com.galsanor.chatai.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.BackPressedCallback;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.button.MaterialButton;

import layouts.QuestionsBinding;

import listeners.NavigationClickListener;

import mea.chat.ai.R;

import app.chat.ui.BaseScreenF;
import app.chat.ui.MessageAdapter;

import views.ChatHost;

public class QuestionsCatF extends BaseScreenF {

    public static final int DEFAULT_MODE = 0;

    /**
     * Fifty drawable ids in ascending order: index 0 holds _1 and index 49 holds _50, so any index
     * of 50 or more throws ArrayIndexOutOfBoundsException.
     */
    public final int[] suggestionIcons = {
            R.drawable._1, R.drawable._2, R.drawable._3, R.drawable._4,
            R.drawable._5, R.drawable._6, R.drawable._7, R.drawable._8,
            R.drawable._9, R.drawable._10, R.drawable._11, R.drawable._12,
            R.drawable._13, R.drawable._14, R.drawable._15, R.drawable._16,
            R.drawable._17, R.drawable._18, R.drawable._19, R.drawable._20,
            R.drawable._21, R.drawable._22, R.drawable._23, R.drawable._24,
            R.drawable._25, R.drawable._26, R.drawable._27, R.drawable._28,
            R.drawable._29, R.drawable._30, R.drawable._31, R.drawable._32,
            R.drawable._33, R.drawable._34, R.drawable._35, R.drawable._36,
            R.drawable._37, R.drawable._38, R.drawable._39, R.drawable._40,
            R.drawable._41, R.drawable._42, R.drawable._43, R.drawable._44,
            R.drawable._45, R.drawable._46, R.drawable._47, R.drawable._48,
            R.drawable._49, R.drawable._50
    };

    public QuestionsBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbarBinding.toolbar.setTitle(getString(R.string.suggested_start));

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(3, this));

        // With no suggestions, neither a layout manager nor an adapter is set, so the RecyclerView
        // lays out nothing.
        if (!suggestions.isEmpty()) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
            // SPACE_EVENLY gives equal spacing between the items in each flex line and at both of
            // its ends.
            flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
            binding.suggestionsList.setLayoutManager(flexboxLayoutManager);
            // The adapter receives this fragment and a Glide request manager obtained from the
            // fragment's context.
            binding.suggestionsList.setAdapter(new MessageAdapter(this, Glide.with(requireContext())));
        }

        // Wired whether or not suggestions exist, so the start-chat button works even when the
        // list is empty.
        binding.startChatButton.setOnClickListener(new NavigationClickListener(9, this));

        // Registered on the host activity's dispatcher with the view's lifecycle as owner. A new
        // callback is added each time onViewCreated() runs.
        hostActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(3, this));

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_questions_cat, viewGroup, false);
        // i tracks the id being looked up so the exception names the missing view; if the toolbar
        // is missing, the message names cT.
        int i = R.id.cT;
        View toolbarView = inflate.findViewById(R.id.cT);
        if (toolbarView != null) {
            ChatHost toolbarBinding = ChatHost.bind(toolbarView);
            MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.startChat2Btn);
            if (materialButton != null) {
                // Assumes the layout root is a CoordinatorLayout; another root type throws
                // ClassCastException here.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.suggestionsRcy);
                if (recyclerView != null) {
                    this.binding = new QuestionsBinding(coordinatorLayout, toolbarBinding, materialButton, recyclerView);
                    return coordinatorLayout;
                }
                i = R.id.suggestionsRcy;
            } else {
                i = R.id.startChat2Btn;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
