/*
 * Turns an integer code into one graph node built from up to two providers. Each get() calls the
 * providers again and casts their values to the constructor's parameter types. Codes 0 and 2 build
 * nothing and hand back one provider's value as it is. Codes 3 to 5 and 11 read only the first
 * provider. A provider value of another type fails the cast with a ClassCastException, and a code
 * with no branch throws IllegalArgumentException.
 */
package providers

import android.content.Context
import app.bookmark.handler.BookmarkViewModel
import app.nav.ActivityNavigator
import com.f2prateek.rx.preferences2.RxSharedPreferences
import app.messages.MessageFactory
import com.soltetix.chating.mi.text.sms.interactor.AddScheduledMessage
import com.soltetix.chating.mi.text.sms.interactor.CancelDelayedMessage
import com.soltetix.chating.mi.text.sms.interactor.MarkArchived
import com.soltetix.chating.mi.text.sms.interactor.MarkPrivate
import com.soltetix.chating.mi.text.sms.interactor.MarkRead
import com.soltetix.chating.mi.text.sms.interactor.MarkUnpinned
import com.soltetix.chating.mi.text.sms.interactor.MarkUnread
import com.soltetix.chating.mi.text.sms.interactor.UpdateScheduledMessageAlarms
import com.soltetix.chating.mi.text.sms.interactor.SyncMessages
import com.soltetix.chating.mi.text.sms.interactor.UpdateBadge
import com.soltetix.chating.mi.text.sms.manager.AnalyticsManager
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import com.soltetix.chating.mi.text.sms.manager.RatingManagerImpl
import com.soltetix.chating.mi.text.sms.manager.ShortcutManager
import com.soltetix.chating.mi.text.sms.manager.WidgetManager
import com.soltetix.chating.mi.text.sms.repository.BookmarkMessageRepository
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import com.soltetix.chating.mi.text.sms.repository.ScheduledMessageRepository
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import mapper.AttachmentMapper
import mapper.MessageMapper
import mapping.RecipientMapper

/**
 * Builds, on each get(), the graph node that code stands for from two dependencies. The injectors
 * call the same class RepoFactory (their codes, 0-1 and 7-12, are the ones MyApplication leaves free).
 */
class PairDependencyProvider(private val first: javax.inject.Provider<*>, private val second: javax.inject.Provider<*>, private val code: Int) : dagger.internal.Factory<Any> {

    /**
     * Kotlin evaluates arguments left to right, so where both are used the first provider is
     * called before the second. On codes 0 and 2 the !! turns a null provider value into a
     * NullPointerException rather than returning null.
     */
    override fun get(): Any = when (code) {
        // The compose screen's date formatter (over the context).
        0 -> second.get()!!
        // The SIMs a message can go out on.
        1 -> MessageFactory(first.get() as Context, second.get() as PermissionManager)
        // The conversation cursor over the cache and its source: the cached mapper.
        2 -> first.get()!!
        // Each mapper here needs only a context, so the second provider is never called for codes
        // 3 to 5.
        3 -> AttachmentMapper(first.get() as Context)
        4 -> MessageMapper(first.get() as Context)
        5 -> RecipientMapper(first.get() as Context)
        // For example, code 6 reads the preference store from the first provider and the analytics
        // manager from the second, then builds a new rating manager from them on every call.
        6 -> RatingManagerImpl(first.get() as RxSharedPreferences, second.get() as AnalyticsManager)
        7 -> BookmarkViewModel(first.get() as ActivityNavigator, second.get() as BookmarkMessageRepository)
        8 -> AddScheduledMessage(first.get() as ScheduledMessageRepository, second.get() as UpdateScheduledMessageAlarms)
        9 -> CancelDelayedMessage(first.get() as ConversationRepository, second.get() as MessageRepository)
        10 -> MarkArchived(first.get() as ConversationRepository, second.get() as MarkRead)
        // Code 11 needs only the conversation repository, so the second provider is left
        // untouched.
        11 -> MarkUnpinned(first.get() as ConversationRepository)
        12 -> MarkUnread(first.get() as MessageRepository, second.get() as UpdateBadge)
        13 -> SyncMessages(first.get() as SyncRepository, second.get() as UpdateBadge)
        14 -> UpdateBadge(first.get() as ShortcutManager, second.get() as WidgetManager)
        else -> throw IllegalArgumentException("No graph node for code $code")
    }
}
