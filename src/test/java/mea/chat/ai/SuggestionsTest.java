/*
 * Robolectric tests for the suggested-questions flow: the categories screen opened from home, a
 * category's numbered questions, and the chat opened with a preset question. Before each test a
 * ChatCompletionsServer starts on a free port and its URL goes into "chat.api.url", so the chat's
 * request reaches it; it is stopped afterwards. The helpers chain: categories() launches and opens
 * the category list, questions(n) clicks category n, and chatArgs checks the destination before
 * reading the chat's navigation arguments. Expected content comes from the
 * suggested_questions.json asset, so the tests follow that file's contents.
 */
package mea.chat.ai;

import static mea.chat.ai.Launch.current;
import static mea.chat.ai.Launch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.ChatFragmentArgs;
import com.galsanor.chatai.MainActivity;
import com.galsanor.chatai.screens.ChatFragment;
import com.galsanor.chatai.screens.QuestionsCatF;
import com.galsanor.chatai.screens.QuestionsListF;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ChatCompletionsServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ChatCompletionsServer chatServer;

    @Before
    public void chatServer() throws Exception {
        chatServer = new ChatCompletionsServer(0);
        // Set before each test launches, so every chat in this class sends to this server.
        System.setProperty("chat.api.url", chatServer.url());
    }

    @After
    public void stopChatServer() {
        chatServer.stop();
        // Cleared so later test classes do not send to the stopped server.
        System.clearProperty("chat.api.url");
    }

    private QuestionsCatF categories() {
        controller = Launch.main("key", true);
        activity = controller.get();
        activity.findViewById(R.id.suggestedBtn).performClick();
        idle();
        return (QuestionsCatF) current(activity);
    }

    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out; the tests only use
        // positions 0 and 1.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private QuestionsListF questions(int category) {
        // categories() launches a fresh app, so every call here starts from a new launch.
        item(categories().binding.suggestionsList, category).performClick();
        idle();
        return (QuestionsListF) current(activity);
    }

    private static ChatFragmentArgs chatArgs(MainActivity activity) {
        assertEquals(R.id.chatFragment, activity.navController.getCurrentDestination().getId());
        // The destination is asserted first, so a wrong screen fails there before the arguments
        // are read.
        return ChatFragmentArgs.fromBundle(current(activity).requireArguments());
    }

    @Test
    public void listsTheCategoriesOfTheJson_andOneOpensItsNumberedQuestionsWithABanner() throws Exception {
        JSONObject json;
        try (InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets().open("suggested_questions.json")) {
            // The test relies on names() giving the keys in the order the list shows them, since
            // it compares key 1 with row 1.
            json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        RecyclerView list = categories().binding.suggestionsList;
        // One category row for each top-level key of the JSON.
        assertEquals(json.length(), list.getAdapter().getItemCount());
        String second = json.names().getString(1);
        assertEquals(second, text(item(list, 1), R.id.suggestionTV));

        QuestionsListF questions = questions(1);
        JSONArray expected = json.getJSONArray(second);
        assertEquals(expected.length(), questions.binding.questionList.getAdapter().getItemCount());
        View first = item(questions.binding.questionList, 0);
        // Numbering starts at 1, so position 0 reads "1".
        assertEquals("1", text(first, R.id.questionNumber));
        assertEquals(expected.getString(0), text(first, R.id.listTV));
        assertTrue(((FrameLayout) activity.findViewById(R.id.bF)).getChildAt(0) instanceof BannerAdView);
    }

    @Test
    public void aQuestionOpensTheChat_whichSendsItOnce() throws Exception {
        QuestionsListF questions = questions(0);
        // Index 1 of category 0's items, matching the row clicked at position 1.
        String question = questions.category.items.get(1);
        item(questions.binding.questionList, 1).performClick();
        idle();
        assertEquals(question, chatArgs(activity).getPresetQuestion());
        ChatFragment chat = (ChatFragment) current(activity);
        // Waits up to about 5 seconds for two messages: the preset question and the server's
        // reply.
        for (int i = 0; i < 100 && chat.messages.length() < 2; i++) {
            Thread.sleep(50);
            idle();
        }
        // The request body the server last received must carry the question in its messages array.
        assertTrue(new JSONObject(chatServer.lastBody).getJSONArray("messages").toString().contains(question));
        // a rotation keeps the question and its reply, and sends nothing again
        controller.recreate();
        idle();
        chat = (ChatFragment) current(controller.get());
        assertEquals(2, chat.messages.length());
        assertEquals(question, chat.chatItems.get(0).content);
        assertFalse(chat.chatItems.get(1).content.isEmpty());
        // The server saw exactly one request, so recreating the chat did not send the preset
        // question again.
        assertEquals(1, chatServer.requests);
    }

    @Test
    public void ownQuestion_blankTextKeepsSubmitOff_andTextIsSentToTheChat() {
        QuestionsListF questions = questions(0);
        assertFalse(questions.binding.submitButton.isEnabled());
        // Whitespace alone counts as blank, so submit stays disabled.
        questions.binding.questionInput.setText("   ");
        assertFalse(questions.binding.submitButton.isEnabled());
        questions.binding.questionInput.setText("My own question");
        assertTrue(questions.binding.submitButton.isEnabled());
        questions.binding.submitButton.performClick();
        idle();
        assertEquals("My own question", chatArgs(activity).getPresetQuestion());
    }

    @Test
    public void startChatOpensAnEmptyChat_andBackLeavesTheSuggestions() {
        QuestionsCatF categories = categories();
        categories.binding.startChatButton.performClick();
        idle();
        // Start chat passes no preset question, so the argument is null.
        assertNull(chatArgs(activity).getPresetQuestion());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(current(activity) instanceof QuestionsCatF);
        // A second back from the categories returns to home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.homeF, activity.navController.getCurrentDestination().getId());
    }
}
