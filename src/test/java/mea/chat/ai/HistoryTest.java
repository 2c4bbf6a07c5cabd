/*
 * Robolectric tests for the chat history screen. Each test uses history(), which launches an
 * onboarded home screen through Launch.main, writes chats into the table behind
 * BaseScreenF.database, and then opens history from the home button. The other helpers build a
 * list row straight from the adapter, answer the dialog a row's button opens, and read every title
 * back from SQLite in id order. Tests can therefore check both what the screen shows and what was
 * written. The controller and activity fields are set by history() and are read later by the test
 * that recreates the activity.
 */
package mea.chat.ai;

import static mea.chat.ai.Launch.current;
import static mea.chat.ai.Launch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.chat.ui.BaseScreenF;
import com.galsanor.chatai.MainActivity;
import com.galsanor.chatai.objects.SavedChatMessage;
import com.galsanor.chatai.screens.ChatFragment;
import com.galsanor.chatai.screens.HistoryF;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Kept so that a test can call recreate and read the rebuilt activity from controller.get().
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Launches home, saves the given chats (each asks its title and "?") through ChatHolder.saveMessage, then opens history. */
    private HistoryF history(String... titles) {
        controller = Launch.main("key", true);
        activity = controller.get();
        for (String title : titles) {
            // Chats are written in argument order, so the last title is the newest one: "f" in the
            // first test and "drop" in the delete test.
            BaseScreenF.database.saveMessage(new SavedChatMessage(title, "[{\"role\":\"user\",\"content\":\"" + title + "?\"}]"), -1);
        }
        // Seeding comes first so the history screen finds the rows when it opens.
        activity.findViewById(R.id.chatHistoryButton).performClick();
        idle();
        return (HistoryF) current(activity);
    }

    private static View row(HistoryF history, int position) {
        ListView list = history.binding.historyList;
        // A null convertView makes the adapter inflate a fresh row on each call. The row shows the
        // adapter's current data without the ListView being laid out, and the tests press buttons
        // on such detached rows.
        return list.getAdapter().getView(position, null, list);
    }

    /** Presses a row's button, types the text (unless null) into the dialog's field and presses its positive button. */
    private static void answerDialog(HistoryF history, int button, String text) {
        // Only row 0 is used, so each caller makes its target chat the newest one.
        row(history, 0).findViewById(button).performClick();
        idle();
        // After idle has run the click's queued work, the latest dialog is the one this click
        // opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Null is for dialogs without a title field, such as the delete confirmation.
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.edit_history_title_editText)).setText(text);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String titles() {
        StringBuilder titles = new StringBuilder();
        // Casts the helper's value to SQLiteDatabase and queries the table directly, bypassing the
        // screen. Each title is followed by ';', so saving "keep" then "drop" gives "keep;drop;",
        // and an empty table gives "". The try-with-resources block closes the cursor.
        try (Cursor c = ((SQLiteDatabase) BaseScreenF.database.value).rawQuery("SELECT title FROM chats ORDER BY id", null)) {
            while (c.moveToNext()) {
                titles.append(c.getString(0)).append(';');
            }
        }
        return titles.toString();
    }

    @Test
    public void listsTheFiveNewestChatsNewestFirst_andOpensOneToContinueIt() {
        // Six chats are saved, but the list caps at five and shows the newest first. Row 0 is "f",
        // row 4 is "b", and "a", the oldest, is left out.
        HistoryF history = history("a", "b", "c", "d", "e", "f");
        assertEquals(5, history.binding.historyList.getAdapter().getCount());
        assertEquals("f", ((TextView) row(history, 0).findViewById(R.id.history_title)).getText().toString());
        assertEquals("b", ((TextView) row(history, 4).findViewById(R.id.history_title)).getText().toString());

        // Taken from the list behind the screen at the same position as the row clicked below, so
        // its id and title are the ones the chat should carry.
        SavedChatMessage third = history.chatMessages.get(2);
        history.binding.historyList.performItemClick(row(history, 2), 2, 2);
        idle();
        ChatFragment chat = (ChatFragment) current(activity);
        // it shows the saved messages, and saveChat goes on under the same row id and title, after a rotation too
        assertEquals(third.title + "?", chat.chatItems.get(0).content);
        assertEquals(third.id, chat.getSavedMessageId());
        // recreate destroys the activity and its fragments, so the chat is looked up again through
        // controller.get() rather than the old activity.
        controller.recreate();
        idle();
        chat = (ChatFragment) current(controller.get());
        assertEquals(third.title + "?", chat.chatItems.get(0).content);
        assertEquals(third.id, chat.getSavedMessageId());
        assertEquals(third.title, chat.getChatTitle());
    }

    @Test
    public void renamesAChat_andAnEmptyTitleShowsTheErrorAndWritesNothing() {
        HistoryF history = history("old");
        // An empty title must show the error_saving toast and leave the stored title as it was.
        answerDialog(history, R.id.history_edit_title_button, "");
        assertEquals(activity.getString(R.string.error_saving), ShadowToast.getTextOfLatestToast());
        assertEquals("old;", titles());

        answerDialog(history, R.id.history_edit_title_button, "new");
        assertEquals("new;", titles());
        // A freshly built row already reads "new", so the adapter's data was updated without
        // reopening the screen.
        assertEquals("new", ((TextView) row(history, 0).findViewById(R.id.history_title)).getText().toString());
    }

    @Test
    public void deletesAChatAfterConfirmation() {
        HistoryF history = history("keep", "drop");
        // "drop" was saved last, so it is row 0; null means no text is typed into the
        // confirmation.
        answerDialog(history, R.id.history_delete_button, null);
        assertEquals("keep;", titles());
        // The adapter count falls from 2 to 1, so the list drops the deleted chat as well as the
        // table.
        assertEquals(1, history.binding.historyList.getAdapter().getCount());
    }

    @Test
    public void emptyHistoryShowsTheEmptyStateWithABanner_andStartsANewChat() {
        // No titles are given, so the chats table is empty when history opens.
        HistoryF history = history();
        assertEquals(View.VISIBLE, history.binding.noHistoryLayout.getVisibility());
        assertEquals(View.GONE, history.binding.historyList.getVisibility());
        // The banner sits in the activity's bF container, and its first child must be the banner
        // ad view.
        FrameLayout banner = (FrameLayout) activity.findViewById(R.id.bF);
        assertTrue(banner.getChildAt(0) instanceof BannerAdView);

        history.binding.startNewChat.performClick();
        idle();
        ChatFragment chat = (ChatFragment) current(activity);
        // A new chat has no saved message and id -1, unlike a chat opened from history, which
        // carries its row id.
        assertNull(chat.getSavedMessage());
        assertEquals(-1L, chat.getSavedMessageId());
    }
}
