/*
 * Holds one suggestion-category row, with its title text and icon, and routes taps on the whole
 * row to NavigationClickListener with id 10, which receives this holder. MessageAdapter in
 * category mode fills both views.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.AppCompatImageView;

import listeners.NavigationClickListener;

import mea.chat.ai.R;

public final class SuggestionCategoryHolder extends RecyclerView.ViewHolder {
    public final MessageAdapter adapter;
    public final AppCompatImageView icon;
    public final TextView suggestionText;

    public SuggestionCategoryHolder(MessageAdapter messageAdapter, View view) {
        super(view);
        this.adapter = messageAdapter;
        this.suggestionText = (TextView) view.findViewById(R.id.suggestionTV);
        view.setOnClickListener(new NavigationClickListener(10, this));
        this.icon = (AppCompatImageView) view.findViewById(R.id.smallIcon);
    }
}
