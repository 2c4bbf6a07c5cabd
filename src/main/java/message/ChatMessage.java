package message;

/**
 * One row of the chat list: its role ("user" or "assistant") and its text, which a streamed reply
 * rewrites as it arrives.
 */
public final class ChatMessage {
    public String content;
    public final String role;

    public ChatMessage(String content, String role) {
        this.content = content;
        this.role = role;
    }
}
