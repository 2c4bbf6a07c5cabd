/*
 * Positive-button handler of the rename dialog. A non-empty title is saved under the existing
 * message id and replaces the list entry, after which the adapter redraws. An empty title only
 * shows an error toast.
 */
package app.chat.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.galsanor.chatai.objects.SavedChatMessage;
import com.galsanor.chatai.screens.HistoryF;

import mea.chat.ai.R;

public final class SaveEditedTitleListener implements DialogInterface.OnClickListener {
    public final HistoryF historyF;

    public final TextInputEditText titleInput;

    public final SavedChatMessage message;

    public final int position;

    public SaveEditedTitleListener(HistoryF historyF, TextInputEditText textInputEditText, SavedChatMessage savedChatMessage, int position) {
        this.historyF = historyF;
        this.titleInput = textInputEditText;
        this.message = savedChatMessage;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only a fully empty title is refused. A title of spaces passes this check.
        boolean isEmpty = this.titleInput.getText().toString().isEmpty();
        HistoryF historyF = this.historyF;
        if (!isEmpty) {
            // The replacement keeps the old message body with the new title, and saveMessage is
            // given the old id rather than one from the new object.
            SavedChatMessage savedChatMessage = new SavedChatMessage(this.titleInput.getText().toString(), this.message.message);
            BaseScreenF.database.saveMessage(savedChatMessage, this.message.id);
            HistoryAdapter historyAdapter = historyF.adapter;
            // The new object takes the old one's place at the same position, and
            // notifyDataSetChanged makes the list show the new title.
            historyAdapter.historyF.chatMessages.set(this.position, savedChatMessage);
            historyAdapter.notifyDataSetChanged();
        } else {
            // Nothing is written on this path.
            Toast.makeText(historyF.getSafeContext(), historyF.getString(R.string.error_saving), Toast.LENGTH_SHORT).show();
        }
    }
}
