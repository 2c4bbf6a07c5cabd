/*
 * Handles taps on a chat row's copy and share buttons, chosen by id: 0 copies the message text to
 * the clipboard and any other id shares it. The holder's current adapter position indexes the
 * owning ChatFragment's chatItems. The adapter's owner must therefore be that fragment, and its
 * list must match what is shown.
 */
package app.chat.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsanor.chatai.screens.ChatFragment;

import message.ChatMessage;

public final class ChatItemClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 for copy, anything else for share.
     */
    public final int id;
    public final ChatMessageHolder holder;

    public ChatItemClickListener(ChatMessageHolder chatMessageHolder, int id) {
        this.id = id;
        this.holder = chatMessageHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ChatMessageHolder chatMessageHolder = this.holder;
                // NO_POSITION means the holder has no adapter position, so the click is ignored
                // rather than looking up index -1.
                if (chatMessageHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ChatFragment chatFragment = (ChatFragment) chatMessageHolder.adapter.owner;
                    // The position is read at click time, not when the listener was made, so it
                    // follows rows that moved after binding.
                    ChatMessage chatMessage = chatFragment.chatItems.get(chatMessageHolder.getAdapterPosition());
                    // The clipboard is written only when isAdded() returns true.
                    if (chatFragment.isAdded()) {
                        ((ClipboardManager) chatFragment.hostActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("chat", chatMessage.content));
                        return;
                    }
                    return;
                }
                return;
            default:
                ChatMessageHolder chatMessageHolder2 = this.holder;
                if (chatMessageHolder2.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ChatFragment chatFragment2 = (ChatFragment) chatMessageHolder2.adapter.owner;
                    ChatMessage chatMessage2 = chatFragment2.chatItems.get(chatMessageHolder2.getAdapterPosition());
                    // ACTION_SEND with a text/plain type lets the system offer any app that
                    // accepts shared text.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, chatMessage2.content);
                    intent.setType("text/plain");
                    chatFragment2.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
