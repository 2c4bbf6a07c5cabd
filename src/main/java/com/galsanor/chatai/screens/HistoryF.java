/*
 * Shows up to five of the newest saved chats from the "chats" table in a list, or an empty-state
 * layout with a banner when there are none. onCreateView inflates the layout, checks that each
 * required view exists, builds HistoryBinding and sets the inherited toolbar; onViewCreated then
 * sets the title, adapter and listeners and loads the rows. loadHistory refills chatMessages and
 * switches which layout is visible, and it runs again on every resume.
 */
package com.galsanor.chatai.screens;

import banners.BannerLoadTask;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bindings.HistoryBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.galsanor.chatai.objects.SavedChatMessage;

import chat.ChatHolder;

import java.util.ArrayList;

import listeners.NavigationClickListener;

import mea.chat.ai.R;

import app.chat.ui.BaseScreenF;
import app.chat.ui.HistoryAdapter;
import app.chat.ui.HistoryItemClickListener;

import views.ChatHost;

public class HistoryF extends BaseScreenF {

    /**
     * Final and refilled in place by loadHistory rather than replaced, so any code holding a
     * reference to this list sees the new rows.
     */
    public final ArrayList<SavedChatMessage> chatMessages = new ArrayList<>();
    public HistoryBinding binding;
    public HistoryAdapter adapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setTitle(getString(R.string.chat_history));

        adapter = new HistoryAdapter(this, requireContext());

        binding.historyList.setAdapter(adapter);

        binding.startNewChat.setOnClickListener(new NavigationClickListener(2, this));

        binding.historyList.setOnItemClickListener(new HistoryItemClickListener(this));

        // Runs after the adapter is set, because loadHistory calls notifyDataSetChanged on it.
        loadHistory();
    }

    public final void loadHistory() {

        // With no database, nothing is cleared or reloaded and the visibility of both layouts
        // stays as it was.
        if (database != null) {
            chatMessages.clear();

            ArrayList<SavedChatMessage> temporaryList = new ArrayList<>();
            // Five most recent saved chats, newest first
            Cursor cursor = ((SQLiteDatabase) database.value)
                    .query(true, "chats", new String[]{"id", "title", "message", "timestamp"}, null, null, null, null,
                            "id DESC", "5");
            if (cursor != null) {
                // On an empty result moveToFirst fails and isAfterLast is already true, so the
                // loop body never runs and the list stays empty.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Column indexes follow the projection order: 0 is id, 1 title, 2 message, 3
                    // timestamp.
                    SavedChatMessage message = new SavedChatMessage(cursor.getString(1), cursor.getString(2));
                    // The id is read as an int and widened to the long field, so ids beyond the
                    // int range would not survive this read.
                    message.id = cursor.getInt(0);
                    message.timestamp = cursor.getLong(3);
                    temporaryList.add(message);
                    cursor.moveToNext();
                }
                cursor.close();
            }

            chatMessages.addAll(temporaryList);

            if (!chatMessages.isEmpty()) {
                binding.noHistoryLayout.setVisibility(View.GONE);
                binding.historyList.setVisibility(View.VISIBLE);

                // Called only when rows exist; on the empty path the list is hidden, so the
                // adapter is not notified.
                adapter.notifyDataSetChanged();

            } else {
                binding.noHistoryLayout.setVisibility(View.VISIBLE);
                binding.historyList.setVisibility(View.GONE);

                ((FrameLayout) binding.bannerHolder.value).post(new BannerLoadTask(14, this));
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        // i always holds the id most recently looked up, so the exception at the end names
        // whichever required view was missing.
        int i = R.id.bF;
        View bannerView = inflate.findViewById(R.id.bF);
        if (bannerView != null) {
            ChatHolder bannerHolder = new ChatHolder(17, bannerView);
            i = R.id.cT;
            View toolbarView = inflate.findViewById(R.id.cT);
            if (toolbarView != null) {
                ChatHost toolbarBinding = ChatHost.bind(toolbarView);
                // Assumes the layout's root is a CoordinatorLayout; a different root type throws
                // ClassCastException here.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                // This view and history_ll are only checked for presence and are not kept in the
                // binding.
                if (inflate.findViewById(R.id.histor_will_show_here_tv) != null) {
                    ListView listView = (ListView) inflate.findViewById(R.id.history_list);
                    if (listView != null) {
                        if (inflate.findViewById(R.id.history_ll) != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.noHistoryLL);
                            if (linearLayout != null) {
                                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) inflate.findViewById(R.id.startNewChat);
                                if (extendedFloatingActionButton != null) {
                                    this.binding = new HistoryBinding(coordinatorLayout, bannerHolder, toolbarBinding, listView, linearLayout, extendedFloatingActionButton);
                                    // onViewCreated() reads toolbar, so it must be set here before it runs.
                                    toolbar = toolbarBinding.toolbar;
                                    return coordinatorLayout;
                                }
                                i = R.id.startNewChat;
                            } else {
                                i = R.id.noHistoryLL;
                            }
                        } else {
                            i = R.id.history_ll;
                        }
                    } else {
                        i = R.id.history_list;
                    }
                } else {
                    i = R.id.histor_will_show_here_tv;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads after super.onResume(), so chats saved in the meantime appear on each resume.
        loadHistory();
    }
}
