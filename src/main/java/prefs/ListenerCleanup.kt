package prefs

import io.reactivex.functions.Cancellable

/** Unregisters the listener when its stream is disposed. */
class ListenerCleanup(private val preferences: Preferences, private val listener: PreferenceChangeListener) : Cancellable {

    override fun cancel() {
        preferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
