package app.chat.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.galsanor.chatai.objects.SavedChatMessage;
import com.galsanor.chatai.screens.HistoryF;

import chat.ChatHolder;

/**
 * Positive-button handler of the delete dialog. It removes one chat row by id and the matching
 * list entry.
 */
public final class DeleteChatListener implements DialogInterface.OnClickListener {
    public final HistoryF historyF;

    public final SavedChatMessage message;

    public final int position;

    public DeleteChatListener(HistoryF historyF, SavedChatMessage savedChatMessage, int i) {
        this.historyF = historyF;
        this.message = savedChatMessage;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = HistoryF.DEFAULT_MODE;
        HistoryF historyF = this.historyF;
        historyF.getClass();
        ChatHolder chatHolder = BaseScreenF.database;
        long j = this.message.id;
        SQLiteDatabase value = (SQLiteDatabase) chatHolder.value;
        int i3 = -1;
        // Returns how many rows were removed. The id is bound as a string argument.
        int delete = value.delete("chats", "id = ?", new String[]{Long.toString(j)});
        // The list entry is dropped only when exactly one row went. Zero or several rows leave the
        // list unchanged.
        if (delete == 1) {
            i3 = delete;
        }
        if (i3 == 1) {
            HistoryAdapter historyAdapter = historyF.adapter;
            historyAdapter.historyF.chatMessages.remove(this.position);
            historyAdapter.notifyDataSetChanged();
        }
        // Runs whether or not the delete succeeded.
        historyF.loadHistory();
    }
}
