package com.soltetix.chating.mi.text.sms.feature.customnotification;

import android.content.Context;

/** Writes one string into the "Prefs" file, where the tone screen reads the chosen tone back. */
public final class TonePrefs {

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
