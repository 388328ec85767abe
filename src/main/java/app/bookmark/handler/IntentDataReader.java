package app.bookmark.handler;

import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class IntentDataReader {
    /**
     * Returns null when the intent has no data URI. URLDecoder also turns '+' into a space, so '+'
     * is escaped before the decode step so that it survives.
     */
    public static String readUri(Intent intent) throws UnsupportedEncodingException {
        Uri uri = intent.getData();
        String uriString = uri != null ? uri.toString() : null;
        String filteredUri = uriString;
        if (uriString != null && kotlin.text.StringsKt.contains(uriString, '%', false)) {
            filteredUri = URLDecoder.decode(uriString.replace("+", "%2B"), "UTF-8");
        }
        return filteredUri;
    }
}
