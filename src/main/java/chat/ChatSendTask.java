package chat;

import callback.ChatHost;
import service.ChatServiceHolder;

import org.json.JSONArray;

public final class ChatSendTask implements Runnable
{

    public final ChatHost host;

    public final JSONArray payload;

    public final boolean flag;

    public final String sessionId;

    public final ChatServiceHolder holder;

    public ChatSendTask(ChatServiceHolder holder, String sessionId, JSONArray payload, boolean flag,ChatHost host) {
        this.holder = holder;
        this.sessionId= sessionId;
        this.payload= payload;
        this.flag= flag;
        this.host = host;
    }

    /**
     * holder.client is read when run executes, not at construction. It must be a ChatClient, or
     * the cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((ChatClient) this.holder.client).sendChat(sessionId,payload,flag,host);
    }
}
