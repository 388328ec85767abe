/*
 * Handles the reminder dialog's buttons, chosen by kind: 0 (close icon) and 1 (cancel) log the
 * button and dismiss, and any other value saves. Saving checks exact-alarm permission and a
 * non-empty title, inserts the reminder row, schedules an exact alarm that broadcasts to
 * CallerReminderReceiver, refreshes the reminder list if the fragment has an adapter, and closes
 * the dialog. All input comes from fields the dialog set in onCreate.
 */
package reminder;

import com.soltetix.chating.mi.text.sms.R;

import app.options.ReminderFragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.Reminder;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.receivers.CallerReminderReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import app.sorting.ReminderComparator;
import app.calendar.CalendarDatabaseHelper;
import tracking.ClickTracker;
import app.util.BundleFactory;
import app.adapters.ReminderAdapter;

public final class ReminderButtonListener implements View.OnClickListener {
    public final int kind;
    public final ReminderDialog dialog;

    public ReminderButtonListener(ReminderDialog dialog, int kind){
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ReminderDialog dialog = this.dialog;
        switch(this.kind){
            case 0:
                ClickTracker.track(v);
                Bundle bundle1 = new Bundle();
                bundle1.putString("Button", "Dismiss");
                dialog.analytics.logEvent("SetReminderDialog", bundle1);
                dialog.dismiss();
                return;
            case 1:
                ClickTracker.track(v);
                Bundle bundle2 = new Bundle();
                bundle2.putString("Button", "Cancel");
                dialog.analytics.logEvent("SetReminderDialog", bundle2);
                dialog.dismiss();
                return;
            default:
                ClickTracker.track(v);
                // On Android 12 (API 31) and later, exact alarms need the user's permission;
                // without it, the settings screen opens and the save stops, leaving the dialog
                // open so Save can be tapped again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !((AlarmManager) dialog.getContext().getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms()) {
                    Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    dialog.getContext().startActivity(intent);
                    return;
                }
                // The Save event is logged before validation, so it is recorded even when the
                // title check rejects the save.
                Bundle bundle = BundleFactory.create("Button", "Save");
                dialog.analytics.logEvent("SetReminderDialog", bundle);
                // An empty title shows a toast and returns without dismissing, so the user can fix
                // it and retry.
                if (TextUtils.isEmpty(dialog.titleInput.getText().toString())) {
                    Context context = dialog.context;
                    Toast.makeText(context, context.getResources().getString(R.string.enter_reminder_title), Toast.LENGTH_SHORT).show();
                    return;
                }
                Reminder reminder = new Reminder();
                reminder.setTitle(dialog.titleInput.getText().toString());
                reminder.setTime(dialog.time);
                // selectedIndex stays 0, the first color, unless it is changed; colors must
                // already have been filled by onCreate.
                reminder.setColor(dialog.colors[dialog.selectedIndex]);
                String mobileNumber = dialog.mobileNumber;
                reminder.setMobileNumber(mobileNumber);
                CalendarDatabaseHelper holder = dialog.database;
                ContentValues contentValues = new ContentValues();
                contentValues.put("_title", reminder.getTitle());
                contentValues.put("_time", Long.valueOf(reminder.getTime()));
                contentValues.put("_color", Integer.valueOf(reminder.getColor()));
                contentValues.put("_mobileNumber", reminder.getMobileNumber());
                // insert returns the new row id as a long; it is narrowed to int because the id
                // also serves as the PendingIntent request code.
                reminder.setId((int) ((SQLiteDatabase) holder.primary).insert("Reminder", null, contentValues));
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(dialog.time);
                // Field 13 is Calendar.SECOND, so the alarm fires at the start of the chosen
                // minute (09:30:42 becomes 09:30:00); milliseconds are left unchanged.
                instance.set(13, 0);
                CalendarDatabaseHelper holder1 = dialog.database;
                Cursor rawQuery = ((SQLiteDatabase) holder1.primary).rawQuery("SELECT * FROM Reminder", null);
                ArrayList arrayList = new ArrayList();
                if (rawQuery.moveToFirst()) {
                    do {
                        arrayList.add(new Reminder(rawQuery.getInt(0), rawQuery.getString(1), rawQuery.getLong(2), rawQuery.getInt(3), rawQuery.getString(4)));
                    } while (rawQuery.moveToNext());
                }
                rawQuery.close();
                Collections.sort(arrayList, new ReminderComparator(holder1, 4));
                // The new reminder's row id keys its alarm and notification.
                int id = reminder.getId();
                // With the row id as request code, FLAG_UPDATE_CURRENT makes a later intent with
                // the same id replace these extras instead of adding a second target;
                // FLAG_IMMUTABLE is mandatory for apps targeting Android 12 and later.
                Intent intent2 = new Intent(dialog.getContext(), CallerReminderReceiver.class);
                intent2.putExtra("extra_reminder_name", dialog.titleInput.getText().toString());
                intent2.putExtra("mobile_number", mobileNumber);
                intent2.putExtra("name", dialog.contactName);
                intent2.putExtra("extra_reminder_id", id);
                ((AlarmManager) dialog.getContext().getSystemService(Context.ALARM_SERVICE)).setExact(AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), PendingIntent.getBroadcast(dialog.getContext(), id, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                // The screen is refreshed only when the shared fragment instance has an adapter;
                // otherwise the reminder is still saved and scheduled.
                ReminderAdapter contactAdapter = ReminderFragment.instance.contactAdapter;
                if (contactAdapter != null) {
                    ArrayList arrayList2 = contactAdapter.items;
                    arrayList2.add(reminder);
                    contactAdapter.notifyItemInserted(arrayList2.size() - 1);
                    ReminderFragment.instance.contacts.add(reminder);
                    ReminderFragment.instance.contactAdapter.notifyDataSetChanged();
                    ReminderFragment reminderFragment = ReminderFragment.instance;
                    // contacts is then replaced by a fresh read from the loader, and its size
                    // decides whether the list or the empty view is shown.
                    reminderFragment.contacts = new ArrayList<>();
                    reminderFragment.contacts = reminderFragment.contactLoader.getReminders();
                    if (reminderFragment.contacts.size() > 0) {
                        reminderFragment.recyclerView.setVisibility(View.VISIBLE);
                        reminderFragment.emptyView.setVisibility(View.GONE);
                    } else {
                        reminderFragment.recyclerView.setVisibility(View.GONE);
                        reminderFragment.emptyView.setVisibility(View.VISIBLE);
                    }
                }
                dialog.dismiss();
        }
    }
}
