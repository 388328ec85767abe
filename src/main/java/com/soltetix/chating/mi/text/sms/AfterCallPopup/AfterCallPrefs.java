package com.soltetix.chating.mi.text.sms.AfterCallPopup;

import android.content.Context;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;

/**
 * The prefs holder that the after-call code reads through: the app's default SharedPreferences,
 * the same store as analytics.Analytics.
 */
public final class AfterCallPrefs {

    public static SharedPreferences prefs;

    /** Opens the store; later reads go through prefs. */
    public static void open(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Whether the after-call popup is laid out horizontally. */
    public static void setHorizontalPopup(Boolean horizontal) {
        prefs.edit().putBoolean("isHorizontalPopup", horizontal).apply();
    }
}
