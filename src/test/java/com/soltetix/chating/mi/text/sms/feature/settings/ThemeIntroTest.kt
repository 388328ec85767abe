package com.soltetix.chating.mi.text.sms.feature.settings

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.C_2
import com.soltetix.chating.mi.text.sms.R
import prefs.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The theme intro's dark row stores dark and turns the night mode on, and the screens take the dark theme. */
@RunWith(RobolectricTestRunner::class)
class ThemeIntroTest {

    /** A night mode switch recreates every live AppCompat activity, also those earlier tests left open. */
    @Before
    fun forgetOtherTestsActivities() = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .run { isAccessible = true; (get(null) as MutableCollection<*>).clear() }

    @After
    fun followTheSystemAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    @Test
    fun darkTurnsTheNightModeOnAndTheScreensComeDark() {
        val screen = Robolectric.buildActivity(ThemeIntroActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.llDark).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(2, (C_2.F().prefsProvider.get() as Preferences).nightMode.get())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertFalse(settings.theme.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.isLightTheme)).getBoolean(0, true))
    }
}
