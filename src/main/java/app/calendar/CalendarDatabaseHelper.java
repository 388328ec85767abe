/*
 * Saves reminders in a single SQLite table and reads them back as Reminder objects. The
 * one-argument constructor opens the database at once, so primary is ready before getReminders
 * uses it; the four-argument constructor leaves primary null.
 */
package app.calendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.Reminder;

import java.util.ArrayList;

/**
 * The reminders' database "calendar_reminder.DB" (app.core.Holder's kind 16, which the reminder
 * screens use through this class): primary is the open database; rows are read by column
 * position (id, _title, _time, _color, _mobileNumber).
 */
public class CalendarDatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase primary;

    public CalendarDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public CalendarDatabaseHelper(Context context) {
        this(context, "calendar_reminder.DB", null, 1);
        // Opening the database writable creates the file on first use, which runs onCreate.
        this.primary = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes the positions that getReminders reads: 0 id, 1 title, 2
        // time, 3 color, 4 number.
        db.execSQL("CREATE TABLE Reminder (id INTEGER PRIMARY KEY AUTOINCREMENT, _title TEXT, _time INTEGER, _color INTEGER, _mobileNumber TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Reminder> getReminders() {
        ArrayList<Reminder> reminders = new ArrayList<>();
        Cursor cursor = primary.rawQuery("SELECT * FROM Reminder", null);
        // On an empty table moveToFirst is false, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                reminders.add(new Reminder(cursor.getInt(0), cursor.getString(1), cursor.getLong(2), cursor.getInt(3), cursor.getString(4)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return reminders;
    }
}
