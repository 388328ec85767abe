package startup

import android.app.Activity

/**
 * The launch screen: the launcher starts on its splash theme (the splash art as the window
 * background); install, before super.onCreate, moves the activity on to the application's theme.
 */
open class LegacySplashInstaller(val activity: Activity) {
    fun install() {
        activity.setTheme(activity.applicationInfo.theme)
    }
}

/** API 31 and later: the system draws the splash from the same theme; the switch is the same. */
class ModernSplashInstaller(activity: Activity) : LegacySplashInstaller(activity)
