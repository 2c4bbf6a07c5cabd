/*
 * Robolectric tests of the chat screen against a ChatCompletionsServer, whose URL the app reads
 * from the chat.api.url system property. Each test launches a free user with the key test-key and
 * navigates from home to a new chat. Text is sent by filling the query box and clicking send.
 * Replies arrive from other threads onto the main looper, so await advances Robolectric's clock
 * until the screen reaches the expected state; reply computes the exact text the server sends
 * back.
 */
package mea.chat.ai;

import static mea.chat.ai.Launch.current;
import static mea.chat.ai.Launch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.chat.ui.ActionHomeToChat;
import app.chat.ui.BaseScreenF;
import app.chat.ui.PurchasesFragment;
import chat.ChatApiClient;
import com.galsanor.chatai.MainActivity;
import com.galsanor.chatai.screens.ChatFragment;
import core.ChatServiceHolder;

import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ChatCompletionsServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private ChatCompletionsServer server;
    private MainActivity activity;
    private ChatFragment chat;

    /** A free user's new chat, opened from home, against the stand-in chat-completions server. */
    @Before
    public void openChat() throws Exception {
        // A fresh server per test, stopped afterwards, so its request count and failure setting
        // never carry over.
        server = new ChatCompletionsServer(0);
        // The app reads this URL when it sends a request, which is why a test can repoint it after
        // launch; it is cleared after each test.
        System.setProperty("chat.api.url", server.url());
        activity = Launch.main("test-key", true).get();
        activity.navController.navigate(new ActionHomeToChat());
        idle();
        chat = (ChatFragment) current(activity);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("chat.api.url");
    }

    /** The stand-in's reply: computed from the last question and the number of messages sent. */
    private static String reply(String question, int received) {
        // For example, reply("hello there", 2) is: You asked "hello there": 2 words, 2 messages
        // received. Here 2 counts the system prompt and the question in the first request.
        return "You asked \"" + question + "\": " + question.split(" ").length + " words, " + received + " messages received.";
    }

    private void send(String text) {
        chat.binding.editQuery.setText(text);
        chat.binding.sendButton.performClick();
    }

    /** Runs the main looper, its delayed tasks too on Robolectric's clock, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The limit is ten seconds of real time. Each round moves the Robolectric clock by 100 ms,
        // so the one-second retry delays come due, and the short sleep gives the server's threads
        // time to run.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    private View row(int position) {
        return chat.binding.chatRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private String botText(int position) {
        // left_tv is the text view that holds the assistant's reply in a row.
        return ((TextView) row(position).findViewById(R.id.left_tv)).getText().toString();
    }

    private String status() {
        return chat.binding.statusIndicator.getText().toString();
    }

    @Test
    public void twoMessagesInTurnStreamTheirRepliesAndAreSavedAsOneChat() throws Exception {
        // A free user's outline star opens the purchases screen over the chat.
        assertEquals(R.drawable.outline_star_border_24, shadowOf(chat.binding.goProButton.getDrawable()).getCreatedFromResId());
        chat.binding.goProButton.performClick();
        idle();
        // The purchases screen sits among the chat's child fragments under tag pF, and sending
        // still works while it is open.
        assertTrue(chat.getChildFragmentManager().findFragmentByTag("pF") instanceof PurchasesFragment);
        send("hello there");
        // messages holds the question and the reply, not the system prompt, so one turn gives a
        // length of 2.
        await(() -> chat.messages.length() == 2);
        assertEquals(reply("hello there", 2), botText(1));
        send("and a second question");
        await(() -> chat.messages.length() == 4);
        // The second request carries the whole history: system prompt, two questions, one reply.
        assertEquals(reply("and a second question", 4), botText(3));
        assertEquals(activity.getString(R.string.fast_accurate), status());
        // The Authorization header carries the key given at launch as a bearer token.
        assertEquals("Bearer test-key", server.lastAuthorization);
        // Both turns are saved in the one row the first save created.
        try (Cursor c = ((SQLiteDatabase) BaseScreenF.database.value).rawQuery("SELECT title, message FROM chats", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("hello there", c.getString(0));
            JSONArray saved = new JSONArray(c.getString(1));
            assertEquals(4, saved.length());
            assertEquals(reply("hello there", 2), saved.getJSONObject(1).getString("content"));
            assertEquals(reply("and a second question", 4), saved.getJSONObject(3).getString("content"));
        }
    }

    @Test
    public void aFailingServerIsRetriedWithItsStatusAndGivenUpAfterTheLimit() throws Exception {
        // Every status shown, and whether the pending reply's row showed the typing dots meanwhile.
        List<String> statuses = new ArrayList<>();
        // Each status is recorded in afterTextChanged. For retry statuses, those starting with
        // "(", it also notes whether row 1, the pending reply, shows its typing indicator.
        chat.binding.statusIndicator.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                statuses.add(s + (s.toString().startsWith("(") ? " dots " + row(1).findViewById(R.id.typingIndicator).getVisibility() : ""));
            }
        });
        // The server fails the first two requests and the third succeeds. That makes 3 requests
        // and the statuses fetching, retrying twice, then fast_accurate.
        server.failures = 2;
        send("try again");
        await(() -> chat.messages.length() == 2);
        assertEquals(reply("try again", 2), botText(1));
        assertEquals(3, server.requests);
        String fetching = activity.getString(R.string.fetching_data);
        String retrying = "(Retrying in 1s...) dots " + View.VISIBLE;
        assertEquals(List.of(fetching, retrying, retrying, activity.getString(R.string.fast_accurate)), statuses.subList(0, 4));

        // With 10 failures the retry limit runs out: the reply row shows an error starting with
        // Error 503. The count is one attempt plus RETRY_LIMIT retries, on top of the earlier 3
        // requests.
        server.failures = 10;
        send("once more");
        await(() -> !chat.chatItems.get(3).content.isEmpty());
        assertTrue(botText(3), botText(3).startsWith("Error 503"));
        assertEquals(3 + 1 + ChatServiceHolder.RETRY_LIMIT, server.requests);
    }

    @Test
    public void anUnknownHostShowsTheConnectionMessage() throws Exception {
        // The chat's own OkHttp client, its name lookup failing as the system resolver's would: no DNS query is made.
        Field client = ChatApiClient.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(chat.getChatClient(), chat.getChatClient().getClient().newBuilder().dns(host -> {
            throw new UnknownHostException(host);
        }).build());
        System.setProperty("chat.api.url", "http://chat.invalid/v1/chat/completions");
        send("anyone there");
        await(() -> !chat.chatItems.get(1).content.isEmpty());
        // An UnknownHostException reaches the user as the internet_connection_issue text in the
        // reply row.
        assertEquals(activity.getString(R.string.internet_connection_issue), botText(1));
    }

    @Test
    public void copyAndShareOneRow_shareTheWholeChat_andCloseIt() throws Exception {
        send("copy this");
        await(() -> chat.messages.length() == 2);
        row(1).findViewById(R.id.copyChat).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Copy puts exactly the reply text on the clipboard, and share sends that same text in an
        // ACTION_SEND intent.
        assertEquals(reply("copy this", 2), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(1).findViewById(R.id.shareChat).performClick();
        Intent one = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals(reply("copy this", 2), one.getStringExtra(Intent.EXTRA_TEXT));
        chat.binding.shareAllChatButton.performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        // Sharing the whole chat joins role: content pairs with a blank line between them, and the
        // system prompt is left out.
        assertEquals("user: copy this\n\nassistant: " + reply("copy this", 2), all.getStringExtra(Intent.EXTRA_TEXT));

        chat.binding.closeChatButton.performClick();
        idle();
        assertEquals(R.id.homeF, activity.navController.getCurrentDestination().getId());
    }
}
