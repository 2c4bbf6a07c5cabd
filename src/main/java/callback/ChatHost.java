package callback;

import com.galsanor.chatai.screens.ChatFragment;

/**
 * The chat screen as the reply tasks of one request reach it: ChatReplyTask, DelayedCallTask and
 * ScrollOrRefreshTask act on fragment, and showStatus writes the status line.
 */
public final class ChatHost {
    public final ChatFragment fragment;

    public ChatHost(ChatFragment fragment) {
        this.fragment = fragment;
    }

    // Shows text on the status line; nothing happens once the screen is no longer added.
    public final void showStatus(String text) {
        if (fragment.isAdded()) {
            fragment.binding.statusIndicator.setText(text);
        }
    }
}
