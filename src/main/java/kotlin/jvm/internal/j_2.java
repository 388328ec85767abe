package kotlin.jvm.internal;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Argument checks and a database query that the copied library code calls under short names. */
public final class j_2 {

    public static <T> T e(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Cursor o(RoomDatabase database, SupportSQLiteQuery query) {
        return database.query(query);
    }
}
