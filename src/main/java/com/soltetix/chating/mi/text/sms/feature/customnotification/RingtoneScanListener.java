/*
 * Receives the media scanner's result for a tone file. On success it makes the file's URI the
 * system default notification sound. It then stores the file name under NotificationName and the
 * URI string under NotificationTone through TonePrefs.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CustomNotificationActivity activity;

    public RingtoneScanListener(CustomNotificationActivity customNotificationActivity) {
        this.activity = customNotificationActivity;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        int defaultInt = CustomNotificationActivity.defaultInt;
        CustomNotificationActivity customNotificationActivity = this.activity;
        Intrinsics.checkNotNullParameter(customNotificationActivity, "this$0");
        // A null uri means the scanner did not index the file, so nothing is changed or saved.
        if (uri == null) {
            Log.e("aaaaa", "file " + str + " could not be scanned");
            return;
        }
        // This is the system-wide default notification sound, and changing it needs the
        // write-settings permission that NavClickListener checks.
        RingtoneManager.setActualDefaultRingtoneUri(customNotificationActivity, RingtoneManager.TYPE_NOTIFICATION, uri);
        Log.e("aaaaa", "file " + str + " was scanned successfully: " + str);

        // getName keeps the extension: a path ending in Music/Bell.mp3 stores Bell.mp3, and
        // ToneListCallback strips ".mp3" from its NotificationName value before matching tone
        // names.
        TonePrefs.putString(customNotificationActivity, "NotificationName", new File(str).getName());
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        TonePrefs.putString(customNotificationActivity, "NotificationTone", string);
    }
}
