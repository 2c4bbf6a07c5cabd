package chat;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatDatabaseHelperTest {
    @Test
    public void createsTheChatsTableWithIdsThatAreNotReused() {
        ChatDatabaseHelper helper = new ChatDatabaseHelper(RuntimeEnvironment.getApplication());
        ContentValues row = new ContentValues();
        row.put("title", "t");
        long first = helper.database.insert("chats", null, row);
        helper.database.delete("chats", "id = ?", new String[] {String.valueOf(first)});
        long second = helper.database.insert("chats", null, row);
        assertEquals(first + 1, second);
        try (Cursor c = helper.database.rawQuery("SELECT COUNT(*) FROM chats", null)) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }
}
