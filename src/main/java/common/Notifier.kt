package common

import app.splash.AppSettings
import prefs.Preferences
import util.ColorScheme

/**
 * The message list's text styling settings (prefs, colours, the app's settings), built fresh by
 * AppComponent.createNotifier for each messages adapter.
 */
class Notifier(val prefs: Preferences, val colors: ColorScheme, val appSettings: AppSettings)
