/*
 * Applies a finished chat reply to the chat screen, chosen by kind: 0 rewrites the last assistant
 * row, 1 appends the reply to the fragment's JSON history and saves it, and any other kind only
 * shows the text as a status. Cases 0 and 1 do nothing once the fragment is no longer added;
 * otherwise both finish by resetting the send button and the status label to the fast_accurate
 * text. It is a Runnable, so the caller decides when and where it runs.
 */
package chat;

import android.widget.TextView;

import app.chat.ui.ScrollOrRefreshTask;
import app.net.flow.SubscriptionManager;

import callback.ChatHost;
import message.ChatMessage;
import util.ListUtils;

import com.galsanor.chatai.screens.ChatFragment;
import com.galsanor.chatai.utils.CustomRecycler;

import mea.chat.ai.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatReplyTask implements Runnable {

    public final int kind;

    public final String message;

    public final ChatHost host;

    public ChatReplyTask(ChatHost chatHost, String message, int kind) {
        this.kind = kind;
        this.host = chatHost;
        this.message = message;
    }

    /**
     * The extra argument is not kept; this form always builds a kind 1 task.
     */
    public ChatReplyTask(ChatHost chatHost, String message, String extra) {

        this.kind = 1;
        this.host = chatHost;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ChatFragment chatFragment = this.host.fragment;

                // Nothing runs unless chatFragment.isAdded() returns true.
                if (chatFragment.isAdded()) {
                    // An empty list is skipped rather than read from, but the send button and
                    // status below are still reset.
                    if (!chatFragment.chatItems.isEmpty()) {
                        // Get the last message and update it
                        ChatMessage lastMessage = (ChatMessage) ListUtils.getFromEnd(chatFragment.chatItems, 1);
                        // Only an assistant row is overwritten; if the last row has any other role
                        // it is left as it is.
                        if (lastMessage.role.equals("assistant")) {
                            // A message containing UnknownHostException is shown as the localized
                            // connection-problem text instead of the raw error.
                            lastMessage.content = message.contains("UnknownHostException")
                                    ? chatFragment.getString(R.string.internet_connection_issue)
                                    : message;
                            int lastIndex = chatFragment.chatItems.size() - 1;
                            // Only the final row is redrawn, matching the index of the item just
                            // changed.
                            chatFragment.chatAdapter.notifyItemChanged(lastIndex);
                        }
                    }
                    chatFragment.updateSendButton();
                    TextView textView = chatFragment.binding.statusIndicator;
                    if (textView != null) {
                        textView.setText(R.string.fast_accurate);
                    }
                }
                return;
            }


            case 1: {
                ChatFragment fragment = host.fragment;

                if (fragment.isAdded()) {
                    try {
                        // Create new message JSON object
                        JSONObject msg = new JSONObject();
                        msg.put("role", "assistant");
                        msg.put("content", message);
                        fragment.messages.put(msg);

                        // If building or appending the JSON throws, saveChat is skipped while the
                        // UI steps below still run.
                        ChatFragment.saveChat(fragment);
                    } catch (JSONException e) {
                    }

                    // Update UI if awaiting reply
                    if (fragment.awaitingReply) {
                        CustomRecycler recycler = fragment.binding.chatRecycler;
                        recycler.post(new ScrollOrRefreshTask(host, 0));
                    }

                    // Update header text and button
                    fragment.updateSendButton();
                    fragment.binding.statusIndicator.setText(R.string.fast_accurate);

                    // Non-premium users get a second ScrollOrRefreshTask, kind 1, posted one
                    // second later.
                    if (!SubscriptionManager.isPremium) {
                        CustomRecycler recycler = (CustomRecycler) fragment.binding.chatRecycler;
                        recycler.postDelayed(new ScrollOrRefreshTask(host, 1), 1000);
                    }
                }

                break;
            }


            default:


                host.showStatus(this.message);
        }
        return;
    }
}
