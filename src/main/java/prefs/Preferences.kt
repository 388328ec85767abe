package prefs

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable

/**
 * The app's settings as observable preferences, over the default SharedPreferences (the same
 * store as analytics.Analytics). keyChanges and updates emit the key of each change.
 */
class Preferences(val context: Context, val rxPrefs: RxSharedPreferences, @JvmField val sharedPreferences: SharedPreferences) {

    /** 0 follows the system, 1 light, 2 dark. */
    @JvmField val nightMode: Preference<Int> = rxPrefs.getInteger("nightMode", 0)
    @JvmField val sendAsGroup: Preference<Boolean> = rxPrefs.getBoolean("sendAsGroup", true)

    val keyChanges: Observable<String> = Observable.create<String> { emitter ->
        val listener = PreferenceChangeListener(emitter)
        emitter.setCancellable(ListenerCleanup(this, listener))
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }.share()

    val updates: Observable<String> get() = keyChanges
}
