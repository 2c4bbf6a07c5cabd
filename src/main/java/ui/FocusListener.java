package ui;

import android.view.View;

import com.galsanor.chatai.screens.ChatFragment;

/**
 * Focus of the chat input (mode 0): when it takes focus, the list shows its last row.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final ChatFragment fragment;

    public FocusListener(int mode, ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int count = fragment.chatAdapter.getItemCount();
        if (hasFocus && count > 0) {
            fragment.binding.chatRecycler.smoothScrollToPosition(count - 1);
        }
    }
}
