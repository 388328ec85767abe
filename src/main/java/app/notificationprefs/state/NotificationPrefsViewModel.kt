/*
 * Keeps the notification-settings state in step with the stored preferences and writes the
 * screen's choices back to them. The init block subscribes to each preference, so every stored
 * change, including those made here, is reduced into the state. bindView turns the screen's row
 * taps into toggles, choice dialogs or the ringtone picker, all disposed with the screen's
 * lifecycle. indexPreference links a dialog's opening to its answer: choose sets it before
 * showing, and the selection handler writes to whichever preference it holds.
 */
package app.notificationprefs.state

import android.content.Context
import app.messages.ui.StateViewModel
import app.nav.ActivityNavigator
import com.f2prateek.rx.preferences2.Preference
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import prefs.Preferences

typealias NotificationPrefsState = preferences.NotificationPrefsState

/**
 * The notification settings of one conversation (threadId), or the app-wide ones (0, which also
 * hold the three notification buttons and quick reply): each preference is reduced into the state
 * the screen renders (NotificationPrefsReducer, IndexStateUpdater), and the screen's rows change them.
 */
class NotificationPrefsViewModel(
    val threadId: Long,
    val context: Context,
    val conversationRepo: ConversationRepository,
    val navigator: ActivityNavigator,
    val prefs: Preferences
) : StateViewModel(NotificationPrefsState(threadId = threadId)) {

    /**
     * A field, so the picker opens on the current ringtone and the same preference feeds the
     * state.
     */
    val ringtonePreference: Preference<String> = prefs.ringtone(threadId)

    /** The preference that the open choice dialog sets (previews, or one of the buttons). */
    var indexPreference: Preference<Int> = prefs.notificationPreviews(threadId)

    /**
     * Looks up the conversation for threadId through reducer 5 and, when one is found, passes its
     * title to reducer 6. When the lookup gives null, the title stays as the initial state has it.
     */
    init {
        (NotificationPrefsReducer(this, 5)(threadId) as Conversation?)?.let(ConversationTitleGetter)?.let(NotificationPrefsReducer(this, 6))
        // These arrays turn a stored index into its label. IndexStateUpdater gets the array and
        // the state slot to fill.
        val previews = context.resources.getStringArray(R.array.notification_previews)
        val actions = context.resources.getStringArray(R.array.notification_actions)
        disposables += prefs.notifications(threadId).asObservable().subscribe(ActionConsumer(0, NotificationPrefsReducer(this, 0)))
        disposables += prefs.notificationPreviews(threadId).asObservable().subscribe(ActionConsumer(1, IndexStateUpdater(this, previews, 0)))
        disposables += prefs.vibration(threadId).asObservable().subscribe(ActionConsumer(2, NotificationPrefsReducer(this, 4)))
        disposables += ringtonePreference.asObservable().map { NotificationPrefsReducer(this, 1)(it) }
            .subscribe(ActionConsumer(3, NotificationPrefsReducer(this, 2)))
        // index + 1 puts buttons 1 to 3 in slots 1 to 3, after the previews' slot 0.
        listOf(prefs.notifAction1, prefs.notifAction2, prefs.notifAction3).forEachIndexed { index, action ->
            disposables += action.asObservable().subscribe(ActionConsumer(4, IndexStateUpdater(this, actions, index + 1)))
        }
        disposables += prefs.qkreply.asObservable().subscribe(ActionConsumer(5, NotificationPrefsReducer(this, 7)))
        disposables += prefs.qkreplyTapDismiss.asObservable().subscribe(ActionConsumer(6, NotificationPrefsReducer(this, 8)))
    }

    fun bindView(view: NotificationPrefsActivity) {
        super.bindView(view)
        // Subscriptions made with this scope end with the activity's lifecycle, so a recreated
        // screen does not leave the old view's streams running.
        val scope = AndroidLifecycleScopeProvider.from(view)
        view.preferenceClicks.`as`(autoDisposable(scope)).subscribe { row ->
            when (row.id) {
                R.id.notifications -> prefs.notifications(threadId).toggle()
                // Previews use the first dialog. The three buttons share the second dialog and are
                // told apart only by indexPreference.
                R.id.previews -> choose(prefs.notificationPreviews(threadId)) { view.firstChoiceDialog().show(view) }
                R.id.vibration -> prefs.vibration(threadId).toggle()
                // The picked sound arrives later on ringtoneSelected.
                R.id.ringtone -> view.showRingtonePicker(ringtonePreference.get())
                R.id.action1 -> choose(prefs.notifAction1) { view.secondChoiceDialog().show(view) }
                R.id.action2 -> choose(prefs.notifAction2) { view.secondChoiceDialog().show(view) }
                R.id.action3 -> choose(prefs.notifAction3) { view.secondChoiceDialog().show(view) }
                R.id.qkreply -> prefs.qkreply.toggle()
                R.id.qkreplyTapDismiss -> prefs.qkreplyTapDismiss.toggle()
            }
        }
        // Either dialog's choice goes to the preference it was opened for; a picked sound to the ringtone.
        @Suppress("UNCHECKED_CAST")
        Observable.merge(view.previewModeSelected as Observable<Any?>, view.actionsSelected as Observable<Any?>)
            .`as`(autoDisposable(scope)).subscribe(ActionConsumer(7, NotificationPrefsReducer(this, 9)))
        view.ringtoneSelected.`as`(autoDisposable(scope)).subscribe(ActionConsumer(8, NotificationPrefsReducer(this, 10)))
    }

    private fun choose(preference: Preference<Int>, show: () -> Unit) {
        // Must be set before show(), because the dialog's answer goes to whatever indexPreference
        // holds at that time.
        indexPreference = preference
        show()
    }

    /**
     * Flips the stored boolean. The preference's observable then carries the new value into the
     * state.
     */
    private fun Preference<Boolean>.toggle() = set(!get())
}
