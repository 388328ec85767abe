/*
 * Turns the parts of one incoming SMS into a stored message and shows it. store checks the sender
 * against blocking. A dropped text returns null and ends the stream; otherwise the text is
 * inserted and the thread is marked blocked, unblocked or left alone. A kept text then refreshes
 * its thread, and only an unblocked thread goes on to be unarchived, notified, reported as a used
 * shortcut and counted in the badge.
 */
package com.soltetix.chating.mi.text.sms.interactor

import android.telephony.SmsMessage
import blocking.BlockingClient
import blocking.BlockingManager
import com.soltetix.chating.mi.text.sms.manager.NotificationManager
import com.soltetix.chating.mi.text.sms.manager.ShortcutManager
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import prefs.Preferences
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Stores an incoming SMS (the parts of one long text arrive together) and notifies it, unless its
 * sender is blocked: then the thread is marked blocked, or with "drop" set the text is not kept.
 */
class ReceiveSms @Inject constructor(
    private val conversationRepo: ConversationRepository,
    private val blockingClient: BlockingManager,
    private val prefs: Preferences,
    private val messageRepo: MessageRepository,
    private val notificationManager: NotificationManager,
    private val updateBadge: UpdateBadge,
    private val shortcutManager: ShortcutManager
) : Interactor<ReceiveSms.Params>() {

    /**
     * messages holds the parts of a single text, in the order in which store joins them.
     */
    class Params(val subId: Int, val messages: Array<SmsMessage>)

    /**
     * The empty check runs before store, which reads messages[0]; with no parts nothing is stored.
     */
    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params)
            .filter { it.messages.isNotEmpty() }
            .flatMap { Flowable.fromIterable(listOfNotNull(store(it))) }
            .map { message -> message.threadId }
            .doOnNext { threadId -> conversationRepo.updateConversations(threadId) }
            .filter { threadId -> conversationRepo.getConversation(threadId)?.blocked == false }
            .doOnNext { threadId ->
                // A new message brings an archived thread back to the inbox
                if (conversationRepo.getConversation(threadId)?.archived == true) {
                    // Only threads that passed the blocked filter come here, so a blocked thread
                    // stays archived if it was.
                    conversationRepo.markUnarchived(threadId)
                }
            }
            .doOnNext { threadId -> notificationManager.update(threadId) }
            .doOnNext { threadId -> shortcutManager.reportShortcutUsed(threadId) }
            .flatMap { updateBadge.buildObservable(Unit) }
    }

    /**
     * Returns null only when the sender is blocked and "drop" is set, and in that case nothing is
     * written.
     */
    private fun store(params: Params): Message? {
        val messages = params.messages
        // The address and the timestamp come from the first part only; every part of one text
        // shares the sender.
        val address = messages[0].displayOriginatingAddress
        val action = blockingClient.shouldBlock(address)

        if (action is BlockingClient.Action.Block && prefs.drop.get()) return null

        // Parts are joined with no separator, and parts with a null body are skipped; "Hel", null
        // and "lo" give "Hello".
        val body = messages.mapNotNull { it.displayMessageBody }.joinToString("")
        val message = messageRepo.insertReceivedSms(params.subId, address, body, messages[0].timestampMillis)

        when (action) {
            is BlockingClient.Action.Block -> {
                messageRepo.markRead(message.threadId)
                // Blocking is recorded after the insert, because it needs the thread id that
                // insertReceivedSms gives back.
                conversationRepo.markBlocked(listOf(message.threadId), prefs.blockingManager.get(), action.reason)
            }
            is BlockingClient.Action.Unblock -> conversationRepo.markUnblocked(message.threadId)
            else -> Unit
        }
        return message
    }
}
