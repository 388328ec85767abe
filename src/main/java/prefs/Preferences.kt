package prefs

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.soltetix.chating.mi.text.sms.feature.backup.SwitchingCallback
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

/**
 * The app's settings as observable preferences, over the default SharedPreferences (the same
 * store as analytics.Analytics). keyChanges and updates emit the key of each change.
 */
class Preferences(val context: Context, val rxPrefs: RxSharedPreferences, @JvmField val sharedPreferences: SharedPreferences) {

    /** 0 follows the system, 1 light, 2 dark. */
    @JvmField val nightMode: Preference<Int> = rxPrefs.getInteger("nightMode", 0)
    @JvmField val sendAsGroup: Preference<Boolean> = rxPrefs.getBoolean("sendAsGroup", true)
    /** Which app blocks senders: 0 this app, 1 Call Blocker, 2 Call Control, 3 Should I Answer. */
    @JvmField val blockingManager: Preference<Int> = rxPrefs.getInteger("blockingManager", 0)
    /** Blocked senders' messages are not kept at all. */
    @JvmField val drop: Preference<Boolean> = rxPrefs.getBoolean("drop", false)
    /** Messages older than this many days are deleted; 0 keeps them all. */
    @JvmField val autoDelete: Preference<Int> = rxPrefs.getInteger("autoDelete", 0)
    /** The settings screen's switches. */
    @JvmField val black: Preference<Boolean> = rxPrefs.getBoolean("black", false)
    @JvmField val autoColor: Preference<Boolean> = rxPrefs.getBoolean("autoColor", true)
    @JvmField val delivery: Preference<Boolean> = rxPrefs.getBoolean("delivery", false)
    @JvmField val autoEmoji: Preference<Boolean> = rxPrefs.getBoolean("autoEmoji", true)
    @JvmField val systemFont: Preference<Boolean> = rxPrefs.getBoolean("systemFont", false)
    @JvmField val unicode: Preference<Boolean> = rxPrefs.getBoolean("unicode", false)
    @JvmField val mobileOnly: Preference<Boolean> = rxPrefs.getBoolean("mobileOnly", false)
    @JvmField val longAsMms: Preference<Boolean> = rxPrefs.getBoolean("longAsMms", false)
    /** The notifications' three buttons, as indexes into R.array.notification_actions (0 none, 5 read, 6 reply). */
    @JvmField val notifAction1: Preference<Int> = rxPrefs.getInteger("notifAction1", 5)
    @JvmField val notifAction2: Preference<Int> = rxPrefs.getInteger("notifAction2", 6)
    @JvmField val notifAction3: Preference<Int> = rxPrefs.getInteger("notifAction3", 0)
    /** A new message opens the quick-reply screen; tapping outside it closes it. */
    @JvmField val qkreply: Preference<Boolean> = rxPrefs.getBoolean("qkreply", false)
    @JvmField val qkreplyTapDismiss: Preference<Boolean> = rxPrefs.getBoolean("qkreplyTapDismiss", true)
    /** The conversation list's swipe actions, right and left (app.swipe.SwipeActionsController). */
    @JvmField val firstActionPref: Preference<Int> = rxPrefs.getInteger("swipeRight", 0)
    @JvmField val secondActionPref: Preference<Int> = rxPrefs.getInteger("swipeLeft", 0)

    /** Per-thread notification settings; thread 0 holds the app-wide value that the others start from. */
    fun notifications(threadId: Long = 0): Preference<Boolean> =
        rxPrefs.getBoolean(threadKey("notifications", threadId), threadId == 0L || notifications().get())

    fun vibration(threadId: Long = 0): Preference<Boolean> =
        rxPrefs.getBoolean(threadKey("vibration", threadId), threadId == 0L || vibration().get())

    /** What a notification shows: 0 the sender and the text, 1 the sender, 2 neither (R.array.notification_previews). */
    fun notificationPreviews(threadId: Long = 0): Preference<Int> =
        rxPrefs.getInteger(threadKey("notificationPreviews", threadId), if (threadId == 0L) 0 else notificationPreviews().get())

    fun ringtone(threadId: Long = 0): Preference<String> =
        rxPrefs.getString(threadKey("ringtone", threadId), if (threadId == 0L) "content://settings/system/notification_sound" else ringtone().get())

    private fun threadKey(key: String, threadId: Long) = if (threadId == 0L) key else "${key}_$threadId"

    @Suppress("UNCHECKED_CAST")
    val keyChanges: Observable<String> = Observable.create(SwitchingCallback(this, 0) as ObservableOnSubscribe<String>).share()

    val updates: Observable<String> get() = keyChanges
}
