/*
 * Feeds the history list view from the history screen's chatMessages list instead of
 * ArrayAdapter's own storage, so getCount and getView always read that list. Callers change it and
 * then call notifyDataSetChanged. Each row shows the title and save time, and gets edit and delete
 * buttons bound to its position through HistoryItemActionListener.
 */
package app.chat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.galsanor.chatai.objects.SavedChatMessage;
import com.galsanor.chatai.screens.HistoryF;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import mea.chat.ai.R;

public final class HistoryAdapter extends ArrayAdapter<SavedChatMessage> {
    public final HistoryF historyF;

    public HistoryAdapter(HistoryF historyF, Context context) {
        // The layout passed to super is not used for rows, since getView inflates the row itself.
        super(context, R.layout.chat_history_item);
        this.historyF = historyF;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final int getCount() {
        return this.historyF.chatMessages.size();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ArrayList arrayList = this.historyF.chatMessages;
        HistoryItemHolder historyItemHolder;
        // View-holder pattern: a new row inflates the layout and caches its four child views in
        // the tag, and a recycled row reuses them without findViewById.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_history_item, viewGroup, false);
            historyItemHolder = new HistoryItemHolder();
            historyItemHolder.titleView = (TextView) view.findViewById(R.id.history_title);
            historyItemHolder.deleteButton = (MaterialButton) view.findViewById(R.id.history_delete_button);
            historyItemHolder.editButton = (MaterialButton) view.findViewById(R.id.history_edit_title_button);
            historyItemHolder.timeView = (TextView) view.findViewById(R.id.history_save_time);
            view.setTag(historyItemHolder);
        } else {
            historyItemHolder = (HistoryItemHolder) view.getTag();
        }
        // On an empty list the row is returned without binding.
        if (arrayList.size() > 0) {
            historyItemHolder.titleView.setText(((SavedChatMessage) arrayList.get(i)).title);
            // The timestamp is read as epoch milliseconds and formatted in the device's default
            // date-time style.
            historyItemHolder.timeView.setText(DateFormat.getDateTimeInstance().format(new Date(((SavedChatMessage) arrayList.get(i)).timestamp)));
            // Listeners are rebuilt on every bind because a recycled row can now stand for a
            // different position. Code 0 edits and 1 deletes.
            historyItemHolder.editButton.setOnClickListener(new HistoryItemActionListener(this, i, 0));
            historyItemHolder.deleteButton.setOnClickListener(new HistoryItemActionListener(this, i, 1));
        }
        return view;
    }
}
