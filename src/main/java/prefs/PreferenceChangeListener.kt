package prefs

import android.content.SharedPreferences
import io.reactivex.ObservableEmitter

/** Emits the key of each change to the store. */
class PreferenceChangeListener(private val emitter: ObservableEmitter<String>) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key != null) emitter.onNext(key)
    }
}
