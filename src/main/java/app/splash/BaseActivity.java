/*
 * Base for activities; it applies the saved language before any view is built and creates a
 * MessagePrefs store in onCreate. The locale is set twice: once on the base context at attach
 * time, and again through Analytics before super.onCreate.
 */
package app.splash;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ViewUtils;
import analytics.Analytics;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    public MessagePrefs sharedPref;

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context base) {
        // The device language is the fallback when nothing is saved under the
        // Locale.Helper.Selected.Language key.
        String language = Locale.getDefault().getLanguage();
        super.attachBaseContext(
                ViewUtils.setLocale(base, PreferenceManager.getDefaultSharedPreferences(base).getString("Locale.Helper.Selected.Language", language)));
    }

    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    public final MessagePrefs getSharedPref() {
        MessagePrefs messagePrefs = this.sharedPref;
        if (messagePrefs != null) {
            return messagePrefs;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        Analytics.applyLocale(this, Analytics.currentLocale(this));
        super.onCreate(savedInstanceState);
        setSharedPref(new MessagePrefs(this));
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
    }

    public final void setSharedPref(MessagePrefs messagePrefs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagePrefs, "<set-?>");
        this.sharedPref = messagePrefs;
    }
}
