package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Locale;

import app.util.ViewUtils;

/**
 * The app's one preferences store (the default SharedPreferences, which the locale wrap and the
 * Preferences class read too): first-run flags, the chosen language, the private-chat PIN and the
 * security question. Every name the screens use for one of these reads the same key.
 */
public final class Analytics {

    /** The key that attachBaseContext reads the chosen language from. */
    public static final String LANGUAGE = "Locale.Helper.Selected.Language";
    public static final String PIN = "pincode";

    private Analytics() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static void logEvent(String screen, String event) {
        Log.d("Analytics", screen + ": " + event);
    }

    public static void log(String screen, String event) {
        logEvent(screen, event);
    }

    public static boolean getBooleanPref(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static boolean isFlagSet(Context context, String key) {
        return getBooleanPref(context, key);
    }

    public static void setFlag(Context context, String key) {
        prefs(context).edit().putBoolean(key, true).apply();
    }

    public static void saveFlag(Context context, String key) {
        setFlag(context, key);
    }

    public static void saveLanguage(Context context, String language) {
        prefs(context).edit().putString(LANGUAGE, language).apply();
    }

    /** The chosen language, or "" before one is chosen. */
    public static String getSavedLanguage(Context context) {
        return prefs(context).getString(LANGUAGE, "");
    }

    /** The chosen language, or the device's before one is chosen. */
    public static String currentLocale(Context context) {
        return prefs(context).getString(LANGUAGE, Locale.getDefault().getLanguage());
    }

    /** Puts the language into the context's resources, for the views inflated after it. */
    public static void applyLocale(Context context, String language) {
        ViewUtils.setLocale(context, language);
    }

    public static String getPin(Context context) {
        return prefs(context).getString(PIN, "");
    }

    public static void setPin(Context context, String pin) {
        prefs(context).edit().putString(PIN, pin).apply();
    }

    public static String getPassword(Context context) {
        return getPin(context);
    }

    public static String getPincode(Context context) {
        return getPin(context);
    }

    public static String getKeySuffix(Context context) {
        return getPin(context);
    }

    public static String getPrivateNumber(Context context) {
        return getPin(context);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getPreference(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
