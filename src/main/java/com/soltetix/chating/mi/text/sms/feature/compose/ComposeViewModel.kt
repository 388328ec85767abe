package com.soltetix.chating.mi.text.sms.feature.compose

import android.content.Context
import android.telephony.SubscriptionInfo
import app.bookmark.handler.MessageListMapper
import app.messages.ui.StateViewModel
import app.nav.ActivityNavigator
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat
import com.soltetix.chating.mi.text.sms.interactor.AddScheduledMessage
import com.soltetix.chating.mi.text.sms.interactor.CancelDelayedMessage
import com.soltetix.chating.mi.text.sms.interactor.DeleteMessages
import com.soltetix.chating.mi.text.sms.interactor.MarkRead
import com.soltetix.chating.mi.text.sms.interactor.RetrySending
import com.soltetix.chating.mi.text.sms.interactor.SendMessage
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager
import com.soltetix.chating.mi.text.sms.manager.PermissionManager
import com.soltetix.chating.mi.text.sms.model.Attachment
import com.soltetix.chating.mi.text.sms.model.Attachments
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.repository.ContactRepository
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.subjects.BehaviorSubject
import phone.PhoneNumberUtils
import prefs.Preferences
import util.DateFormatter

/**
 * The compose screen's view model, as ComposeViewModel_Factory builds it: the thread given by
 * threadId (or the one of the addresses, made if new), its messages in the state, the text and
 * pictures shared in, the SIM to send from, sending through SendMessage or, with a date set,
 * scheduling through AddScheduledMessage, starring and marking the thread read.
 */
class ComposeViewModel(
    query: String,
    threadId: Long,
    addresses: List<String>,
    /** Put in the message field when the screen opens. */
    val sharedText: String,
    sharedAttachments: Attachments,
    contactRepo: ContactRepository,
    context: Context,
    private val activeConversationManager: ActiveConversationManager,
    private val addScheduledMessage: AddScheduledMessage,
    private val cancelMessage: CancelDelayedMessage,
    val conversationRepo: ConversationRepository,
    deleteMessages: DeleteMessages,
    private val starMessages: MessageListMapper,
    private val markRead: MarkRead,
    dateFormatter: DateFormatter,
    val messageRepo: MessageRepository,
    navigator: ActivityNavigator,
    permissionManager: PermissionManager,
    phoneNumberUtils: PhoneNumberUtils,
    private val prefs: Preferences,
    retrySending: RetrySending,
    private val sendMessage: SendMessage,
    private val subscriptionManager: SubscriptionManagerCompat
) : StateViewModel(ComposeState(editingMode = threadId == 0L && addresses.isEmpty(), threadId = threadId, query = query,
    attachments = sharedAttachments)) {

    /** A new message: the intent gave no thread and no recipients. */
    val newMessage = threadId == 0L && addresses.isEmpty()

    /** Null for a new message that has no recipients yet. */
    var conversation: Conversation? = null
        private set

    /** The thread id (0 for none) and the addresses whose thread shows. */
    private val selection = BehaviorSubject.create<Pair<Long, List<String>>>()
    private var attachments: List<Attachment> = sharedAttachments
    private var scheduled = 0L
    private var subscription: SubscriptionInfo? = null

    init {
        disposables.add(selection.switchMap { SelectedConversationFunction(this)(it) }.subscribe { show(it) })
        if (threadId != 0L || addresses.isNotEmpty()) selection.onNext(threadId to addresses)
    }

    /** A new message's recipients, as picked: their thread, made if new. */
    fun setRecipients(addresses: List<String>) = selection.onNext(0L to addresses)

    /** The thread as it is now; one that is gone (or could not be made) closes the screen. */
    private fun show(conversation: Conversation) {
        if (!conversation.isValid || conversation.id == 0L) return newState(ComposeStateTrueUpdate)
        this.conversation = conversation
        val messages = messageRepo.getMessages(conversation.id)
        // With more than one SIM, the one the thread's latest message used (or the first) until another is picked
        val subscriptions = subscriptionManager.activeSubscriptionInfoList.takeIf { it.size > 1 }
        if (subscription == null) subscription = subscriptions?.let { subs ->
            subs.firstOrNull { it.subscriptionId == LatestSubIdFunction(messages.reversed()) } ?: subs.first()
        }
        newState { state: Any? ->
            (state as ComposeState).copy(editingMode = false, threadId = conversation.id, conversationtitle = conversation.title,
                selectedChips = conversation.recipients, messages = conversation to messages, subscription = subscription, canSend = true)
        }
    }

    /** While the screen shows the thread, it is the active one and its messages are read. */
    fun markRead() {
        conversation?.let {
            activeConversationManager.setActiveConversation(it.id)
            markRead.execute(listOf(it.id))
        }
    }

    /** The screen no longer shows the thread: a message into it is notified again. */
    fun leave() = activeConversationManager.setActiveConversation(null)

    /** Stars the messages, or unstars those already starred; starred ones show in the bookmarks. */
    fun star(messageIds: List<Long>) = starMessages.execute(messageIds)

    /** Stops a message still being sent. */
    fun cancel(messageId: Long) {
        conversation?.let { cancelMessage.execute(CancelDelayedMessage.Params(messageId, it.id)) }
    }

    /** A shared picture taken off the message. */
    fun detach(attachment: Attachment) {
        attachments = attachments - attachment
        newState { state: Any? -> (state as ComposeState).copy(attachments = attachments) }
    }

    /** The date to send the message at (0: now). */
    fun setScheduled(date: Long) {
        scheduled = date
        newState { state: Any? -> (state as ComposeState).copy(scheduled = date) }
    }

    /** The next SIM to send from. */
    fun nextSubscription() {
        val subs = subscriptionManager.activeSubscriptionInfoList.takeIf { it.size > 1 } ?: return
        subscription = subs[(subs.indexOfFirst { it.subscriptionId == subscription?.subscriptionId } + 1) % subs.size]
        newState { state: Any? -> (state as ComposeState).copy(subscription = subscription) }
    }

    /**
     * Sends the text and pictures to the thread's recipients from the chosen SIM (else the one of its
     * latest message), or keeps them to be sent at the scheduled date; nothing is sent without either.
     */
    fun send(body: String): Boolean {
        val conversation = conversation ?: return false
        if (body.isBlank() && attachments.isEmpty()) return false
        val subId = subscription?.subscriptionId ?: LatestSubIdFunction(messageRepo.getMessages(conversation.id).reversed())
        val addresses = conversation.recipients.map { it.address }
        if (scheduled != 0L) {
            addScheduledMessage.execute(AddScheduledMessage.Params(scheduled, subId, addresses, prefs.sendAsGroup.get(), body,
                attachments.mapNotNull { (it as? Attachment.Image)?.getUri()?.toString() }))
        } else {
            sendMessage.execute(SendMessage.Params(subId, conversation.id, addresses, body, attachments))
        }
        attachments = listOf()
        scheduled = 0L
        newState { state: Any? -> (state as ComposeState).copy(attachments = attachments, scheduled = 0L) }
        return true
    }
}
