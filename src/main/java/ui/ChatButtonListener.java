package ui;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.galsanor.chatai.screens.ChatFragment;

import message.ChatMessage;

/**
 * The chat screen's header buttons. Mode 0 closes the chat, mode 1 shares the whole chat, modes 2
 * (star of a premium user) and 3 (star of a free user) show the purchases screen over the chat.
 */
public final class ChatButtonListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final int mode;

    public ChatButtonListener(ChatFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The chat is already saved after each reply; closing goes back to the screen before.
                NavHostFragment.findNavController(chatFragment).popBackStack();
                return;
            case 1:
                // Every row as "role: text", separated by blank lines, in one plain-text share.
                StringBuilder text = new StringBuilder();
                for (ChatMessage chatMessage : chatFragment.chatItems) {
                    if (text.length() > 0) {
                        text.append("\n\n");
                    }
                    text.append(chatMessage.role).append(": ").append(chatMessage.content);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, text.toString());
                intent.setType("text/plain");
                chatFragment.startActivity(intent);
                return;
            default:
                // The purchases screen shows the plans, or the active plan of a premium user.
                chatFragment.showFragmentInContainer(chatFragment.binding.root, null);
        }
    }
}
