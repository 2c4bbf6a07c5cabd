/*
 * Opens a saved conversation from the history list by navigating to the chat screen with that
 * conversation as the argument. The clicked position indexes the fragment's chatMessages. That
 * list must therefore stay in the same order as the adapter feeding the list view.
 */
package app.chat.ui;

import android.view.View;
import android.widget.AdapterView;

import com.galsanor.chatai.objects.SavedChatMessage;
import com.galsanor.chatai.screens.HistoryF;

import androidx.navigation.Navigation;

public final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final HistoryF fragment;

    public HistoryItemClickListener(HistoryF historyF) {
        this.fragment = historyF;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long itemId) {
        HistoryF historyF = this.fragment;
        SavedChatMessage savedChatMessage = historyF.chatMessages.get(position);
        // The nav controller is looked up from the binding's mainView.
        Navigation.findNavController(historyF.binding.mainView).navigate(new ActionHistoryToChat(savedChatMessage));
    }
}
