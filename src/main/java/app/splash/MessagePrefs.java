package app.splash;

import android.content.Context;
import android.content.SharedPreferences;

public final class MessagePrefs {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public MessagePrefs(Context context) {
        // Only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Message_APP", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        SharedPreferences.Editor edit = this.prefs.edit();
        this.editor = edit;
    }

    /**
     * The same editor serves every call; commit() after apply() blocks until the write is stored.
     */
    public final void setAfterCallStatus(boolean z) {
        this.editor.putBoolean("AFTERCALLSTATUS", z);
        this.editor.apply();
        this.editor.commit();
    }

    /**
     * The main screen's overlay prompt is the after-call popup's: granting the permission there
     * turns the popup on, as the switch on AfterCallFeatureActivity does.
     */
    public final void setOverlayGranted(boolean z) {
        setAfterCallStatus(z);
    }
}
