/*
 * A Dagger factory that pulls each of its five providers on every get and casts the results to the
 * view model's constructor types.
 */
package notifications

import android.content.Context
import app.nav.ActivityNavigator
import app.notificationprefs.state.NotificationPrefsViewModel
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import prefs.Preferences

/** Kind 2: the notification settings' view model (thread id, context, conversations, navigator, prefs), new on each get(). */
class NotificationChannelFactory(
    val threadId: javax.inject.Provider<*>,
    val context: javax.inject.Provider<*>,
    val conversationRepo: javax.inject.Provider<*>,
    val navigator: javax.inject.Provider<*>,
    val prefs: javax.inject.Provider<*>,
    val kind: Int
) : dagger.internal.Factory<Any> {
    /**
     * A provider of the wrong type fails here with ClassCastException; threadId must yield a Long,
     * which is unboxed for the constructor.
     */
    override fun get(): Any = NotificationPrefsViewModel(threadId.get() as Long, context.get() as Context,
        conversationRepo.get() as ConversationRepository, navigator.get() as ActivityNavigator, prefs.get() as Preferences)
}
