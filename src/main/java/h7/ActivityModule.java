package h7;

import android.content.Context;

/** Writes one string into the "Prefs" file, where the tone screen reads the chosen tone back. */
public final class ActivityModule {

    public static void n(Context context, String key, String value) {
        context.getSharedPreferences("Prefs", 0).edit().putString(key, value).apply();
    }
}
