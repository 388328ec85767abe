/*
 * Routes a click by kind to one action on CallerInfoActivity: leave the screen, or start an
 * outside contacts or dialer screen. It reads the activity's contactId and mobileNumber when the
 * click happens.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

/**
 * CallerInfoActivity's buttons: 0 back, 1 the contact picture (opens the saved contact, or adds
 * the number as a new one), 2 the action buttons (calls the number back).
 */
public final class ClickListener implements View.OnClickListener {
    public final CallerInfoActivity activity;
    public final int kind;

    public ClickListener(CallerInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // An empty contactId means the number is not a saved contact; contactId must not
                // be null, or isEmpty throws.
                if (!activity.contactId.isEmpty()) {
                    // The id is appended as the last path segment of the Contacts URI, which opens
                    // that contact's card.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, activity.contactId)));
                } else {
                    activity.startActivity(new Intent(ContactsContract.Intents.Insert.ACTION)
                            .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                            .putExtra(ContactsContract.Intents.Insert.PHONE, activity.mobileNumber));
                }
                return;
            default:
                // Every kind other than 0 and 1 dials. ACTION_DIAL only fills in the dialer; the
                // user still has to press call.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.mobileNumber)));
        }
    }
}
