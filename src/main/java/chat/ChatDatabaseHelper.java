/*
 * Opens the SQLite file user_chats.db at schema version 1, creating the chats table on first open,
 * and keeps one writable handle for callers.
 */
package chat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ChatDatabaseHelper extends SQLiteOpenHelper {
    public static volatile ChatDatabaseHelper instance;
    public final SQLiteDatabase database;

    public ChatDatabaseHelper(Context context) {
        super(context, "user_chats.db", null, 1);
        // Getting the handle in the constructor makes onCreate run on first use, so the table
        // exists before any caller touches database.
        this.database = getWritableDatabase();
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE chats (id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,message TEXT, timestamp INTEGER)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
