/*
 * Deletes whole threads, then updates their notifications and the app badge.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.manager.NotificationManager
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import io.reactivex.Flowable
import javax.inject.Inject

class DeleteConversations @Inject constructor(
    private val conversationRepo: ConversationRepository,
    private val notificationManager: NotificationManager,
    private val updateBadge: UpdateBadge
) : Interactor<List<Long>>() {

    /**
     * The threads are deleted before the notifications are updated, so each notification is
     * refreshed against a thread that is already gone. An empty list still reaches updateBadge.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> {
        return Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> conversationRepo.deleteConversations(*threadIds) }
            .doOnNext { threadIds -> threadIds.forEach(notificationManager::update) }
            .flatMap { updateBadge.buildObservable(Unit) }
    }
}
