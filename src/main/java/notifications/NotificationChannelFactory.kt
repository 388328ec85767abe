package notifications

import android.content.Context
import app.nav.ActivityNavigator
import app.notificationprefs.state.NotificationPrefsViewModel
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import prefs.Preferences

/** Kind 2: the notification settings' view model (thread id, context, conversations, navigator, prefs), new on each get(). */
class NotificationChannelFactory(
    val threadId: s5.a_2<*>,
    val context: s5.a_2<*>,
    val conversationRepo: s5.a_2<*>,
    val navigator: s5.a_2<*>,
    val prefs: s5.a_2<*>,
    val kind: Int
) : e5.b_2<Any> {
    override fun get(): Any = NotificationPrefsViewModel(threadId.get() as Long, context.get() as Context,
        conversationRepo.get() as ConversationRepository, navigator.get() as ActivityNavigator, prefs.get() as Preferences)
}
