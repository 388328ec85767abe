package app.settings

import android.app.Activity

/** The settings screen's controller: a theme change recreates its activity (DispatchLambda's Theme branch). */
class SettingsController(@JvmField val activity: Activity?)
