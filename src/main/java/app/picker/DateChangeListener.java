/*
 * One listener object serves two callbacks. As a date-picker listener it stores each picked time,
 * in milliseconds, on the ReminderDialog held as owner. As a tab strategy it labels tabs by
 * position, and that path never touches the owner.
 */
package app.picker;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.others.DateTimePicker;
import com.soltetix.chating.mi.text.sms.R;

import reminder.ReminderDialog;

/**
 * Kind 12: the reminder dialog keeps the picked time. Kind 13: the reminder list's
 * listener. Kind 14: CallerInfoActivity's tab titles.
 */
public class DateChangeListener implements DateTimePicker.OnDateChangeListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int kind;

    public DateChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDateChanged(long millis) {
        ((ReminderDialog) owner).time = millis;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Position indexes the array directly (0 is tab_more, 1 tab_message, 2 tab_reminder), so
        // the pager may have at most three pages or the lookup throws.
        int[] titles = {R.string.tab_more, R.string.tab_message, R.string.tab_reminder};
        tab.setText(titles[position]);
    }
}
