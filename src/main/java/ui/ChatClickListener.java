package ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galsanor.chatai.screens.ChatFragment;

import message.ChatMessage;

import org.json.JSONArray;

/**
 * The chat screen's send button (mode 0): the typed text becomes a user row followed by an empty
 * assistant row, which shows the typing dots until the reply's text arrives.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final View root;

    public ChatClickListener(ChatFragment fragment, int mode, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        String query = String.valueOf(chatFragment.binding.editQuery.getText());
        // A new chat has no messages yet; sendMessage appends the query to this array.
        if (chatFragment.messages == null) {
            chatFragment.messages = new JSONArray();
        }
        chatFragment.chatItems.add(new ChatMessage(query, ChatFragment.USER));
        chatFragment.chatItems.add(new ChatMessage("", ChatFragment.ASSISTANT));
        chatFragment.binding.chatRecycler.setVisibility(View.VISIBLE);
        chatFragment.binding.emptyStateContainer.setVisibility(View.GONE);
        chatFragment.showFetching();
        chatFragment.sendMessage(query);
        chatFragment.binding.editQuery.setText("");
        // The keyboard closes so the reply can be read.
        ((InputMethodManager) root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(root.getWindowToken(), 0);
    }
}
