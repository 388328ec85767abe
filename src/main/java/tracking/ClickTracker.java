/*
 * Static helpers shared by the after-call screens. A keypad table maps each capital letter to its
 * digit. getContact resolves a phone number to the first matching saved contact through the
 * contacts provider, and track logs a view's id at debug level.
 */
package tracking;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.Contact;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.ContactNumber;

import java.util.HashMap;

/**
 * Caller lookup for the after-call screens, the keypad letter table Contact.toString codes names
 * with, and the click hook of the reminder dialog.
 */
public final class ClickTracker {
    public static NativeAd nativeAd;
    public static final HashMap<Character, Integer> letterCodes = new HashMap<>();

    static {
        String[] keys = {"ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};
        for (int i = 0; i < keys.length; i++) {
            for (char c : keys[i].toCharArray()) {
                // Keys are only capital letters, and a group's digit is its index plus 2. For
                // example, 'P' is in "PQRS" at index 5, so it maps to 7, while 'p' has no entry.
                letterCodes.put(c, i + 2);
            }
        }
    }

    /** The saved contact whose number matches, or null (also without the contacts permission). */
    public static Contact getContact(Context context, String number) {
        // The number is URL-encoded so that characters such as '+' or '#' stay part of the lookup
        // path segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.PHOTO_URI, ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // Try-with-resources closes the cursor on every path. Only the first matching row is
            // used.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // The column indexes follow the projection order: id, display name, photo URI,
            // thumbnail URI.
            Contact contact = new Contact(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            // The number attached is the one queried, as passed in, not the one stored for the
            // contact.
            contact.addPhoneNumber(new ContactNumber(number));
            return contact;
        } catch (SecurityException e) {
            return null;
        }
    }

    public static void track(View view) {
        // Only the view's integer id is logged, which is -1 for a view without an id.
        android.util.Log.d("ClickTracker", "click " + view.getId());
    }
}
