/*
 * Caches the four child views of one history row so HistoryAdapter can rebind a recycled row
 * without looking them up again.
 */
package app.chat.ui;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class HistoryItemHolder {
    public MaterialButton deleteButton;

    public MaterialButton editButton;

    public TextView timeView;

    public TextView titleView;
}
