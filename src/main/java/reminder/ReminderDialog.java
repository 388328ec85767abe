/*
 * Dialog for creating a reminder: onCreate inflates the layout, finds the views, wires the close,
 * cancel and save buttons to ReminderButtonListener kinds 0, 1 and 2, opens the calendar database,
 * sets the date picker to the current time and loads the color palette into the color list. The
 * button listener and ColorAdapter read the fields filled here, so those fields hold values only
 * after onCreate has run.
 */
package reminder;

import com.soltetix.chating.mi.text.sms.R;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.others.DateTimePicker;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.others.WrapContentLinearLayoutManager;

import java.util.Calendar;

import app.calendar.CalendarDatabaseHelper;
import app.picker.DateChangeListener;
import app.util.BundleFactory;

public final class ReminderDialog extends Dialog {
    /**
     * This field must be assigned by the caller before the dialog is shown, because onCreate reads
     * it for analytics and resources and the constructor does not set it.
     */
    public Context context;
    public long time;
    public DateTimePicker dateTimePicker;
    public CalendarDatabaseHelper database;
    public ImageView dismissButton;
    public EditText titleInput;
    public FirebaseAnalytics analytics;
    /**
     * contactName and mobileNumber are also set from outside; mobileNumber is stored with the
     * reminder, and both go into the alarm intent.
     */
    public String contactName;
    public String mobileNumber;
    public RecyclerView colorList;
    public ColorAdapter colorAdapter;
    public int selectedIndex;
    public int[] colors;
    public TextView cancelButton, saveButton;

    public ReminderDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_reminder);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Context context = this.context;
        this.analytics = FirebaseAnalytics.getInstance(context);
        Bundle f = BundleFactory.create("PageView", "SetReminderDialog");
        this.analytics.logEvent("Details", f);
        this.dismissButton = (ImageView) findViewById(R.id.mIvClose);
        this.titleInput = (EditText) findViewById(R.id.reminderTitle);
        this.dateTimePicker = (DateTimePicker) findViewById(R.id.timePicker);
        this.colorList = (RecyclerView) findViewById(R.id.reminderColors);
        this.cancelButton = (TextView) findViewById(R.id.mTvCancel);
        this.saveButton = (TextView) findViewById(R.id.mTvSave);
        this.dismissButton.setOnClickListener(new ReminderButtonListener(this, 0));
        this.cancelButton.setOnClickListener(new ReminderButtonListener(this, 1));
        this.saveButton.setOnClickListener(new ReminderButtonListener(this, 2));
        this.database = new CalendarDatabaseHelper(getContext());
        // time starts at now, and the save button schedules this value unless the date listener
        // changes it.
        this.time = Calendar.getInstance().getTimeInMillis();
        this.dateTimePicker.setOnDateChangeListener(new DateChangeListener(this, 12));
        this.dateTimePicker.setDate(Calendar.getInstance().getTimeInMillis());
        TypedArray obtainTypedArray = context.getResources().obtainTypedArray(R.array.reminder_colors);
        this.colors = new int[obtainTypedArray.length()];
        for (int i = 0; i < obtainTypedArray.length(); i++) {
            // Entries that are not colors fall back to 0, and the TypedArray is recycled once its
            // values are copied, as the API requires.
            this.colors[i] = obtainTypedArray.getColor(i, 0);
        }
        obtainTypedArray.recycle();
        this.colorAdapter = new ColorAdapter(this, getContext());
        this.colorList.setLayoutManager(new WrapContentLinearLayoutManager(0));
        this.colorList.setAdapter(this.colorAdapter);
    }
}
