/*
 * Handles an MMS that has been downloaded into the phone's store. The message is copied into the
 * app by uri and marked read if its thread is open on screen. The sender is then checked against
 * blocking. A kept message refreshes its thread, pulls the thread out of the archive unless it is
 * blocked, and updates the notification and badge.
 */
package com.soltetix.chating.mi.text.sms.interactor

import android.net.Uri
import blocking.BlockingClient
import blocking.BlockingManager
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager
import com.soltetix.chating.mi.text.sms.manager.NotificationManager
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import prefs.Preferences
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Copies a downloaded MMS from the phone's store and notifies it; read at once when its thread is
 * open on screen. Blocked senders are handled as in ReceiveSms.
 */
class ReceiveMms @Inject constructor(
    private val activeConversationManager: ActiveConversationManager,
    private val conversationRepo: ConversationRepository,
    private val blockingClient: BlockingManager,
    private val prefs: Preferences,
    private val syncManager: SyncRepository,
    private val messageRepo: MessageRepository,
    private val notificationManager: NotificationManager,
    private val updateBadge: UpdateBadge
) : Interactor<Uri>() {

    /**
     * If syncMessage returns null, the stream ends empty and nothing else runs, not even the badge
     * update.
     */
    override fun buildObservable(params: Uri): Flowable<*> {
        return Flowable.just(params)
            .flatMap { uri -> Flowable.fromIterable(listOfNotNull(syncManager.syncMessage(uri))) }
            .doOnNext { message ->
                if (activeConversationManager.getActiveConversation() == message.threadId) {
                    // This runs before keep, so an open thread's message is marked read even if
                    // blocking then deletes it.
                    messageRepo.markRead(message.threadId)
                }
            }
            .filter { message -> keep(message) }
            .map { message -> message.threadId }
            .doOnNext { threadId -> conversationRepo.updateConversations(threadId) }
            .filter { threadId -> conversationRepo.getConversation(threadId)?.blocked == false }
            .doOnNext { threadId ->
                if (conversationRepo.getConversation(threadId)?.archived == true) {
                    // A new message brings an archived thread back to the inbox. Blocked threads
                    // never reach this step, because the filter above drops them, as it also drops
                    // a thread that getConversation cannot find.
                    conversationRepo.markUnarchived(threadId)
                }
            }
            .doOnNext { threadId -> notificationManager.update(threadId) }
            .flatMap { updateBadge.buildObservable(Unit) }
    }

    /**
     * Returns false only when the message was deleted. Blocked messages that are kept still return
     * true; the blocked filter in buildObservable then keeps them out of notifications.
     */
    private fun keep(message: Message): Boolean {
        val action = blockingClient.shouldBlock(message.address)
        if (action is BlockingClient.Action.Block && prefs.drop.get()) {
            // The message is already stored by the sync, so dropping means deleting it again here;
            // ReceiveSms instead never inserts a dropped text.
            messageRepo.deleteMessages(message.id)
            return false
        }

        when (action) {
            is BlockingClient.Action.Block -> {
                messageRepo.markRead(message.threadId)
                // The thread is blocked under the client chosen in prefs.blockingManager, with the
                // reason the check returned.
                conversationRepo.markBlocked(listOf(message.threadId), prefs.blockingManager.get(), action.reason)
            }
            is BlockingClient.Action.Unblock -> conversationRepo.markUnblocked(message.threadId)
            else -> Unit
        }
        return true
    }
}
