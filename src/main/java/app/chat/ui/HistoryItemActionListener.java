/*
 * Click handler for a history row's buttons. Action 0 opens a rename dialog prefilled with the
 * current title, and any other value opens a delete confirmation. Both read the message at the
 * stored position at click time and hand it, with the position, to the dialog's positive-button
 * listener: SaveEditedTitleListener or DeleteChatListener, which update storage and the list.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.galsanor.chatai.objects.SavedChatMessage;
import com.galsanor.chatai.screens.HistoryF;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import mea.chat.ai.R;

public final class HistoryItemActionListener implements View.OnClickListener {
    public final int action;

    public final HistoryAdapter adapter;

    public final int position;

    public HistoryItemActionListener(HistoryAdapter historyAdapter, int position, int action) {
        this.action = action;
        this.adapter = historyAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        int i = this.position;
        switch (this.action) {
            case 0: {
                HistoryF historyF = historyAdapter.historyF;
                // The message is read at click time, so the dialog shows whatever title sits at
                // that position now.
                SavedChatMessage savedChatMessage = historyF.chatMessages.get(i);
                // Inflated with a null parent because the dialog supplies its own container for
                // the view.
                View dialogView = LayoutInflater.from(historyF.getSafeContext()).inflate(R.layout.edit_history, null);
                TextInputEditText textInputEditText = dialogView.findViewById(R.id.edit_history_title_editText);
                textInputEditText.setText(savedChatMessage.title);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(historyF.getSafeContext());
                builder.setTitle(historyF.getString(R.string.edit_chat_history_title));
                builder.setView(dialogView);
                builder.setNegativeButton(android.R.string.cancel, new DismissDialogListener(3));
                // The save listener receives the input field itself, not its text, so it reads the
                // title only when the button is pressed.
                builder.setPositiveButton(historyF.getString(R.string.save_changes), new SaveEditedTitleListener(historyF, textInputEditText, savedChatMessage, i));
                builder.show();
                return;
            }
            // Any action other than 0 lands here, including the 1 that HistoryAdapter passes for
            // the delete button.
            default: {
                HistoryF historyF2 = historyAdapter.historyF;
                SavedChatMessage savedChatMessage2 = historyF2.chatMessages.get(i);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(historyF2.getSafeContext());
                builder.setTitle(historyF2.getString(R.string.confirm_deletion));
                builder.setMessage(historyF2.getString(R.string.delete_message));
                builder.setNegativeButton(android.R.string.cancel, new DismissDialogListener(2));
                builder.setPositiveButton(historyF2.getString(R.string.delete), new DeleteChatListener(historyF2, savedChatMessage2, i));
                builder.show();
                return;
            }
        }
    }
}
