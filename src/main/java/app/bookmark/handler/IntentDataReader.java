package app.bookmark.handler;

import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class IntentDataReader {
    /**
     * Returns null when the intent has no data URI. URLDecoder also turns '+' into a space, so '+'
     * survives only when the decode step is skipped.
     */
    public static String readUri(Intent intent) throws UnsupportedEncodingException {
        Uri uri = intent.getData();
        String uriString = uri != null ? uri.toString() : null;
        String filteredUri = uriString;
        if (uriString != null && S6.j_2.Z(uriString, '%')) {
            filteredUri = URLDecoder.decode(uriString, "UTF-8");
        }
        return filteredUri;
    }
}
