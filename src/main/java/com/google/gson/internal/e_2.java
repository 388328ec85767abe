package com.google.gson.internal;

import android.content.Context;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;

/**
 * The prefs holder that the after-call code reads through (the app's default SharedPreferences,
 * the same store as analytics.Analytics), and the module object that the activity builders pass
 * around by id.
 */
public final class e_2 {

    public static SharedPreferences n;
    private static e_2 instance;

    public final int a;

    public e_2(int id) {
        this.a = id;
    }

    /** Opens the store; later reads go through n. */
    public static e_2 b(Context context) {
        n = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        if (instance == null) {
            instance = new e_2(0);
        }
        return instance;
    }

    /** Whether the after-call popup is laid out horizontally. */
    public static void d(Boolean horizontal) {
        n.edit().putBoolean("isHorizontalPopup", horizontal).apply();
    }

    /** True when every character is an ASCII letter (a sender name, not a number). */
    public static boolean c(String text) {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (!((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z'))) {
                return false;
            }
        }
        return true;
    }
}
