package chat;

import callback.ChatHost;
import core.ChatServiceHolder;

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
     * holder.client is read when run executes, not at construction. It must be a ChatApiClient, or
     * the cast throws ClassCastException. A retry goes to sendRequest, not sendChat, so the
     * attempt count that bounds the retries is not reset.
     */
    @Override
    public void run() {
        ((ChatApiClient) this.holder.client).sendRequest(sessionId,payload,flag,host);
    }
}
