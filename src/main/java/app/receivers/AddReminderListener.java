/*
 * A click builds a fresh ReminderDialog on the fragment's host activity. It fills in the caller's
 * number from that activity's launching intent, adds the matching contact's name and shows the
 * dialog.
 */
package app.receivers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.Contact;

import tracking.ClickTracker;
import app.options.ReminderFragment;
import reminder.ReminderDialog;

/**
 * Kind 6: the reminder list's add button opens the reminder dialog for the caller on screen (its
 * "mobile_number" and that number's contact name).
 */
public final class AddReminderListener implements View.OnClickListener {
    public final ReminderFragment fragment;
    public final int kind;

    public AddReminderListener(ReminderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        FragmentActivity activity = fragment.requireActivity();
        ReminderDialog dialog = new ReminderDialog(activity);
        dialog.context = activity;
        dialog.mobileNumber = activity.getIntent().getStringExtra("mobile_number");
        // Without a number extra the contact lookup is skipped. A number with no contact leaves
        // the name as an empty string rather than null.
        Contact contact = dialog.mobileNumber == null ? null : ClickTracker.getContact(activity, dialog.mobileNumber);
        dialog.contactName = contact == null ? "" : contact.getDisplayName();
        dialog.show();
    }
}
