package app.calendar;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The reminders' database; Holder reads the Reminder table by column position
 * (id, _title, _time, _color, _mobileNumber).
 */
public class CalendarDatabaseHelper extends SQLiteOpenHelper {
    public CalendarDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Reminder (id INTEGER PRIMARY KEY AUTOINCREMENT, _title TEXT, _time INTEGER, _color INTEGER, _mobileNumber TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
