package app.receivers

/**
 * The app's screens: app.splash.BaseActivity (locale and the "Message_APP" prefs as sharedPref).
 * app.messages.ui.BaseActivity adds the injected fields on top.
 */
abstract class MainActivityBase : app.splash.BaseActivity()
