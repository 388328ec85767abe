/*
 * Builds a vertical layout holding a new DatePicker above a new TimePicker. It reports the
 * combined moment to one listener whenever either picker changes or setDate is called. getDate
 * reads both pickers into a Calendar in the device's default time zone, with seconds set to zero.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.others;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * A date picker above a time picker; every change reports the chosen moment in milliseconds.
 */
public class DateTimePicker extends LinearLayout {
    public interface OnDateChangeListener {
        void onDateChanged(long millis);
    }

    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private OnDateChangeListener listener;

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        addView(datePicker);
        addView(timePicker);
        // Both pickers feed notifyChange, which reads both pickers again, so the listener always
        // gets the full date and time, not just the part that changed.
        datePicker.setOnDateChangedListener((view, year, month, day) -> notifyChange());
        timePicker.setOnTimeChangedListener((view, hour, minute) -> notifyChange());
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    public void setDate(long millis) {
        // The millis are split into fields in the default time zone. Seconds are dropped, so
        // 10:15:42 shows as 10:15.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        notifyChange();
    }

    public long getDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set does not touch the millisecond field, so the result keeps whatever
        // milliseconds the current time had when getInstance ran.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), 0);
        return calendar.getTimeInMillis();
    }

    /**
     * With no listener, changes are dropped; setting a listener later does not replay them.
     */
    private void notifyChange() {
        if (listener != null) {
            listener.onDateChanged(getDate());
        }
    }
}
