package listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.galsanor.chatai.screens.ChatFragment;

/**
 * Scrolls of the chat list (mode 1): a scroll of the user's own, not one made while a row is being
 * added, closes the keyboard so the list can be read.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final ChatFragment fragment;

    public ScrollListener(int mode, ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy != 0 && !fragment.binding.chatRecycler.isItemAdding) {
            ((InputMethodManager) recyclerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        }
    }
}
