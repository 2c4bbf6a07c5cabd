package app.chat.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.galsanor.chatai.screens.ChatFragment;

import message.ChatMessage;

/**
 * Click handler for a chat row's buttons. Id 0 copies the message text to the clipboard; any other
 * id sends it in a share intent.
 */
public final class ChatItemClickListener implements View.OnClickListener {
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
                // -1 means the holder has no adapter position, so the click is ignored rather than
                // looking up index -1.
                if (chatMessageHolder.getAdapterPosition() != -1) {
                    ChatFragment chatFragment = (ChatFragment) chatMessageHolder.adapter.owner;
                    int adapterPosition = chatMessageHolder.getAdapterPosition();
                    ChatMessage chatMessage = (ChatMessage) chatFragment.chatItems.get(adapterPosition);
                    // The clipboard is written only when isAdded() returns true.
                    if (chatFragment.isAdded()) {
                        ((ClipboardManager) chatFragment.hostActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("chat", chatMessage.content));
                        return;
                    }
                    return;
                }
                return;
            default:
                ChatMessageHolder chatMessageHolder2 = this.holder;
                if (chatMessageHolder2.getAdapterPosition() != -1) {
                    ChatFragment chatFragment2 = (ChatFragment) chatMessageHolder2.adapter.owner;
                    ChatMessage chatMessage2 = (ChatMessage) chatFragment2.chatItems.get(chatMessageHolder2.getAdapterPosition());
                    Intent intent = new Intent();
                    // The intent names no target, only the SEND action, the text extra and the
                    // MIME type text/plain.
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", chatMessage2.content);
                    intent.setType("text/plain");
                    chatFragment2.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
