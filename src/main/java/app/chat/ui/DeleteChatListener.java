/*
 * Positive-button handler of the delete confirmation dialog. It deletes the chat's row from the
 * chats table by id and, when exactly one row went, removes the entry at the stored position from
 * the history list and redraws the adapter. After that it asks the history screen to reload either
 * way.
 */
package app.chat.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.galsanor.chatai.objects.SavedChatMessage;
import com.galsanor.chatai.screens.HistoryF;

public final class DeleteChatListener implements DialogInterface.OnClickListener {
    public final HistoryF historyF;

    public final SavedChatMessage message;

    public final int position;

    public DeleteChatListener(HistoryF historyF, SavedChatMessage savedChatMessage, int position) {
        this.historyF = historyF;
        this.message = savedChatMessage;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryF historyF = this.historyF;
        historyF.getClass();
        SQLiteDatabase db = (SQLiteDatabase) BaseScreenF.database.value;
        // delete returns the number of rows removed. Only exactly one counts as success, so a
        // missing row leaves the in-memory list untouched.
        int deleted = db.delete("chats", "id = ?", new String[]{Long.toString(this.message.id)});
        if (deleted == 1) {
            HistoryAdapter historyAdapter = historyF.adapter;
            historyAdapter.historyF.chatMessages.remove(this.position);
            historyAdapter.notifyDataSetChanged();
        }
        // Runs whether or not a row was deleted.
        historyF.loadHistory();
    }
}
