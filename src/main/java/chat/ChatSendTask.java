package chat;

import callback.ChatHost;
import core.ChatServiceHolder;

import org.json.JSONArray;

public final class ChatSendTask implements Runnable
{

    public final ChatHost host;

    public final JSONArray payload;

    public final boolean isPro;

    public final String apiKey;

    public final ChatServiceHolder holder;

    public ChatSendTask(ChatServiceHolder holder, String apiKey, JSONArray payload, boolean isPro,ChatHost host) {
        this.holder = holder;
        this.apiKey= apiKey;
        this.payload= payload;
        this.isPro= isPro;
        this.host = host;
    }

    /**
     * holder.client is read when run executes, not at construction. A retry goes to sendRequest,
     * not sendChat, so the attempt count that bounds the retries is not reset.
     */
    @Override
    public void run() {
        holder.client.sendRequest(apiKey,payload,isPro,host);
    }
}
