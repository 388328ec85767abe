/*
 * Handles taps on the contact options rows. Each click logs a MoreOption analytics event naming
 * the button, then starts an activity chosen by the action index given at construction. Indices 0
 * to 4 open the contact editor, an SMS composer, a mail app, a calendar event editor and a web
 * search for the contact's number. Any other index opens AfterCallFeatureActivity. Launch failures
 * are caught for SMS, mail, calendar and web, and only the mail case reports one to the user, with
 * a toast.
 */
package app.options;

import com.soltetix.chating.mi.text.sms.R;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.soltetix.chating.mi.text.sms.AfterCallFeatureActivity;

import app.util.BundleFactory;

import java.util.ArrayList;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final ContactOptionsFragment owner;

    public OptionClickListener(ContactOptionsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int act = this.action;
        ContactOptionsFragment owner = this.owner;
        switch (act) {
            case 0 -> {
                Bundle bundle = BundleFactory.createBundle("Button", "Add Contact");
                // The event is logged before the launch, so it is recorded even when no app
                // handles the intent.
                owner.analytics.logEvent("MoreOption", bundle);

                Intent intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
                ArrayList arrayList = new ArrayList();
                ContentValues contentValues = new ContentValues();
                // Prefills one phone row in the insert form with an empty number.
                contentValues.put("mimetype", "vnd.android.cursor.item/phone_v2");
                contentValues.put("data1", "");
                arrayList.add(contentValues);

                // Asks the contacts editor to close after saving, so the user returns here.
                intent.putExtra("finishActivityOnSaveCompleted", true);
                intent.putParcelableArrayListExtra("data", arrayList);
                owner.startActivity(intent);
            }
            case 1 -> {
                Bundle bundle = BundleFactory.createBundle("Button", "Message");
                owner.analytics.logEvent("MoreOption", bundle);

                try {
                    // An sms: URI with an empty recipient opens a blank composer; a failure is
                    // only printed.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.fromParts("sms", "", null));
                    intent.putExtra("sms_body", "");
                    owner.startActivity(intent);
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            case 2 -> {
                Bundle bundle = BundleFactory.createBundle("Button", "Send Mail");
                owner.analytics.logEvent("MoreOption", bundle);

                Intent intent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a bare mailto: URI limits the choice to mail apps.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", "");
                intent.putExtra("android.intent.extra.SUBJECT", "");
                try {
                    owner.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(owner.getContext(), owner.getActivity().getResources().getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
                }
            }
            case 3 -> {
                Bundle bundle = BundleFactory.createBundle("Button", "Calendar");
                owner.analytics.logEvent("MoreOption", bundle);

                try {
                    Context context = owner.getContext();
                    Intent intent = new Intent("android.intent.action.EDIT");
                    intent.setType("vnd.android.cursor.item/event");
                    // FLAG_ACTIVITY_NEW_TASK is included because the launch goes through a Context
                    // rather than the fragment.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    // getContext() is null when the fragment is detached; the resulting exception
                    // is caught by the outer catch.
                    context.startActivity(intent);
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException | NullPointerException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            case 4 -> {
                Bundle bundle = BundleFactory.createBundle("Button", "Web");
                owner.analytics.logEvent("MoreOption", bundle);

                try {
                    Intent intent = new Intent("android.intent.action.WEB_SEARCH");
                    // The query is the contactNumber argument, which is null if none was passed.
                    intent.putExtra("query", owner.contactNumber);
                    owner.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Index 5 from ContactOptionsFragment, and any other unmatched index, lands here.
            default -> {
                Bundle bundle = BundleFactory.createBundle("Button", "Call Information Settings");
                owner.analytics.logEvent("MoreOption", bundle);
                owner.startActivity(new Intent(owner.getActivity(), AfterCallFeatureActivity.class));
            }
        }
    }
}
