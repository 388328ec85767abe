/*
 * Sorts reminders by their getTime value in ascending order.
 */
package app.sorting;

import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.Reminder;

import java.util.Comparator;

/**
 * Kind 4: reminders by time, earliest first.
 */
public final class ReminderComparator implements Comparator<Reminder> {
    public final Object owner;
    public final int kind;

    public ReminderComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Reminder a, Reminder b) {
        // Long.compare avoids the overflow that subtracting two long times and casting to int
        // could give.
        return Long.compare(a.getTime(), b.getTime());
    }
}
