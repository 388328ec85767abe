/*
 * Checks that the theme intro rows store a night mode preference and set AppCompat's default night
 * mode, and that screens built afterwards take the matching light or dark theme. Before each test,
 * AppCompat's static set of live activity delegates is cleared. After each test, the default mode
 * is reset to unspecified. Without these steps, a mode change would recreate activities from other
 * tests and leak into the tests that follow. Each row click is given 200 ms of main looper time
 * before its effect is read. Lightness is read from the isLightTheme attribute of a
 * SettingsActivity built afterwards.
 */
package com.soltetix.chating.mi.text.sms.feature.settings

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.di.AppComponentHolder
import com.soltetix.chating.mi.text.sms.R
import prefs.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The theme intro's rows store the mode and switch the night mode; the screens take its theme (System default: the system's). */
@RunWith(RobolectricTestRunner::class)
class ThemeIntroTest {

    /** A night mode switch recreates every live AppCompat activity, also those earlier tests left open. */
    @Before
    fun forgetOtherTestsActivities() = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .run { isAccessible = true; (get(null) as MutableCollection<*>).clear() }

    /**
     * The default night mode is static, so it is reset here or the next test would start dark.
     */
    @After
    fun followTheSystemAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    @Test
    fun darkTurnsTheNightModeOnAndTheScreensComeDark() {
        val screen = Robolectric.buildActivity(ThemeIntroActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.llDark).performClick()
        // Runs the main looper 200 ms ahead, so work the click posted with a delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Reads the stored mode from the app's component holder, the same prefs the screens read.
        assertEquals(2, (AppComponentHolder.get().prefsProvider.get() as Preferences).nightMode.get())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Defaulting to true makes a missing attribute fail the check, just as a light theme
        // would.
        assertFalse(settings.theme.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.isLightTheme)).getBoolean(0, true))
    }

    @Test
    fun darkThenLightThenSystemDefaultFollowsALightSystem() {
        // Each row is clicked on a newly built screen, and the last click, on the system row,
        // decides the final mode.
        for (row in listOf(R.id.llDark, R.id.llLight, R.id.llSystem)) {
            Robolectric.buildActivity(ThemeIntroActivity::class.java).setup().get().findViewById<View>(row).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Defaulting to false here makes a missing attribute fail, just as a dark theme would.
        assertTrue(settings.theme.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.isLightTheme)).getBoolean(0, false))
    }
}
