/*
 * Deletes the given messages, then updates the app badge. With a thread id given, it also
 * refreshes that thread's summary and notification.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.manager.NotificationManager
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Deletes messages; with the thread given, its summary and notification follow the change. */
class DeleteMessages @Inject constructor(
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepository,
    private val notificationManager: NotificationManager,
    private val updateBadge: UpdateBadge
) : Interactor<DeleteMessages.Params>() {

    /**
     * With threadId left null, only the messages and the badge change; a caller deleting from a
     * known thread passes its id so the summary and notification follow.
     */
    data class Params(val messageIds: List<Long>, val threadId: Long? = null)

    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params.messageIds.toLongArray())
            .doOnNext { messageIds -> messageRepo.deleteMessages(*messageIds) }
            .doOnNext {
                // This runs after the deletion, so the summary is rebuilt from the messages that
                // remain.
                params.threadId?.let { threadId ->
                    conversationRepo.updateConversations(threadId)
                    // The notification is updated after the summary, so it reflects the thread's
                    // state after the deletion.
                    notificationManager.update(threadId)
                }
            }
            .flatMap { updateBadge.buildObservable(Unit) }
    }
}
