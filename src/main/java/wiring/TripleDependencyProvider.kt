package wiring

import android.content.Context
import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.data.util.NightModeManager
import com.soltetix.chating.mi.text.sms.interactor.DeleteConversations
import com.soltetix.chating.mi.text.sms.interactor.MarkPinned
import com.soltetix.chating.mi.text.sms.interactor.MarkRead
import com.soltetix.chating.mi.text.sms.interactor.MarkPrivate
import com.soltetix.chating.mi.text.sms.interactor.SendMessage
import com.soltetix.chating.mi.text.sms.interactor.SendScheduledMessage
import com.soltetix.chating.mi.text.sms.interactor.UpdateScheduledMessageAlarms
import com.soltetix.chating.mi.text.sms.interactor.UpdateBadge
import com.soltetix.chating.mi.text.sms.manager.AlarmManager
import com.soltetix.chating.mi.text.sms.manager.NotificationManager
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import com.soltetix.chating.mi.text.sms.manager.ShortcutManagerImpl
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import com.soltetix.chating.mi.text.sms.repository.ScheduledMessageRepository
import phone.PhoneNumberUtils
import prefs.Preferences
import util.ColorScheme

/**
 * Builds, on each get(), the graph node that code stands for from three dependencies: 0 the
 * navigator, 1 the colours, 2 the shortcut manager, 3 the night mode manager, 4 the conversation
 * deleter, 5 and 7 the pin and private actions, 6 the read marker, 9 the scheduled-message
 * sender, 10 the scheduled messages' alarms. The injectors call the same class
 * ConversationFactory (their codes, 5 and 7-10, are the ones MyApplication leaves free).
 */
class TripleDependencyProvider(
    private val first: javax.inject.Provider<*>,
    private val second: javax.inject.Provider<*>,
    private val third: javax.inject.Provider<*>,
    private val code: Int
) : dagger.internal.Factory<Any> {

    override fun get(): Any = when (code) {
        0 -> ActivityNavigator(first.get() as Context, second.get() as NotificationManager, third.get() as PermissionManager)
        1 -> ColorScheme(first.get() as Context, second.get() as PhoneNumberUtils, third.get() as Preferences)
        2 -> ShortcutManagerImpl(first.get() as Context, second.get() as ConversationRepository, third.get() as MessageRepository)
        3 -> NightModeManager(first.get() as Context, second.get() as Preferences)
        4 -> DeleteConversations(first.get() as ConversationRepository, second.get() as NotificationManager, third.get() as UpdateBadge)
        5 -> MarkPinned(first.get() as ConversationRepository)
        6 -> MarkRead(first.get() as MessageRepository, second.get() as NotificationManager, third.get() as UpdateBadge)
        7 -> MarkPrivate(first.get() as ConversationRepository)
        9 -> SendScheduledMessage(first.get() as Context, second.get() as ScheduledMessageRepository, third.get() as SendMessage)
        10 -> UpdateScheduledMessageAlarms(first.get() as AlarmManager, second.get() as ScheduledMessageRepository, third.get() as SendScheduledMessage)
        // The preferences over the context, the Rx store and the shared preferences.
        11 -> Preferences(first.get() as Context, second.get() as com.f2prateek.rx.preferences2.RxSharedPreferences, third.get() as android.content.SharedPreferences)
        else -> throw IllegalArgumentException("No graph node for code $code")
    }
}
