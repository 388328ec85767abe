/*
 * Maps the stored night-mode preference to AppCompat's default night mode, which AppCompat then
 * applies to the app's activities.
 */
package com.soltetix.chating.mi.text.sms.data.util

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import prefs.Preferences

/** Applies the stored night mode (0 system, 1 light, 2 dark) to the whole app. */
class NightModeManager(private val context: Context, private val prefs: Preferences) {

    /**
     * Reads the preference on each call, so the stored value at that moment wins.
     */
    fun updateCurrentTheme() {
        updateNightMode(prefs.nightMode.get())
    }

    /**
     * Only 0 and 1 have their own branches; any other value, such as 2 or 5, selects dark.
     */
    fun updateNightMode(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                0 -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_YES
            }
        )
    }
}
