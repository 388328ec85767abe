package providers

import android.content.Context
import app.contacts.ContactFilter
import app.contacts.ContactGroupFilter
import blocking.BlockingClient
import blocking.CallBlockerBlockingClient
import blocking.CallControlBlockingClient
import blocking.ShouldIAnswerBlockingClient
import com.soltetix.chating.mi.text.sms.interactor.MarkAllSeen
import app.bookmark.handler.MessageListMapper
import com.soltetix.chating.mi.text.sms.interactor.MarkUnPrivate
import com.soltetix.chating.mi.text.sms.interactor.MarkUnarchived
import com.soltetix.chating.mi.text.sms.interactor.RetrySending
import com.soltetix.chating.mi.text.sms.interactor.SaveImage
import com.soltetix.chating.mi.text.sms.interactor.SetDefaultPhoneNumber
import com.soltetix.chating.mi.text.sms.manager.AlarmManagerImpl
import com.soltetix.chating.mi.text.sms.manager.WidgetManagerImpl
import com.soltetix.chating.mi.text.sms.repository.BlockingRepository
import com.soltetix.chating.mi.text.sms.repository.ContactRepository
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import contacts.ContactMapper
import mapper.ConversationMapper
import mapper.MessageMapper
import permissions.PermissionManagerImpl
import phone.PhoneNumberUtils
import prefs.Preferences
import util.DateFormatter

/**
 * Builds, on each get(), the graph node that code stands for from one dependency (MyApplication
 * names each node by its field). The injectors call the same class ModuleFactory (their codes,
 * 8 and 19-28, are the ones MyApplication leaves free).
 */
class SingleDependencyProvider(private val dependency: javax.inject.Provider<*>, private val code: Int) : dagger.internal.Factory<Any> {

    override fun get(): Any {
        val value = dependency.get()
        return when (code) {
            0 -> DateFormatter(value as Context)
            // The preferences' change stream, built once at start.
            1 -> (value as Preferences).keyChanges
            3 -> CallBlockerBlockingClient(value as Context)
            4 -> CallControlBlockingClient(value as Context)
            5 -> BlockingClient(value as BlockingRepository)
            6 -> ShouldIAnswerBlockingClient(value as Context)
            // The phone's threads are read by the conversation mapper (10); the cache (7) and the
            // conversation cursor (9) hand that mapper on.
            7, 9 -> value as ConversationMapper
            // The contacts picker's search filters (ContactsActivityInjector) and its default-number action.
            8 -> ContactGroupFilter(value as ContactFilter)
            10 -> ConversationMapper((value as PhoneNumberUtils).context)
            12 -> AlarmManagerImpl(value as Context)
            13 -> PermissionManagerImpl(value as Context)
            14 -> WidgetManagerImpl(value as Context)
            15 -> ConversationMapper(value as Context)
            16 -> MessageMapper(value as Context)
            17 -> ContactMapper(value as Context, PhoneNumberUtils(value))
            18 -> PhoneNumberUtils(value as Context)
            // The conversation list's actions (StateProviderFactory, PrivateChatDependencyFactory).
            // The compose screens' star (19) and retry (23) over the message repository.
            19 -> MessageListMapper(value as MessageRepository)
            20 -> MarkAllSeen(value as MessageRepository)
            21 -> MarkUnPrivate(value as ConversationRepository)
            22 -> MarkUnarchived(value as ConversationRepository)
            23 -> RetrySending(value as MessageRepository)
            24 -> SaveImage(value as MessageRepository)
            25 -> SetDefaultPhoneNumber(value as ContactRepository)
            28 -> ContactFilter(value as PhoneNumberUtils)
            else -> throw IllegalArgumentException("No graph node for code $code")
        }
    }
}
