package com.galsanor.chatai.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat list. isItemAdding is true from sending a message until its reply's first text, so
 * ScrollListener can tell the scrolls that adding rows makes from the user's own.
 */
public class CustomRecycler extends RecyclerView {
    public boolean isItemAdding;

    public CustomRecycler(Context context) {
        super(context);
    }

    public CustomRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecycler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
