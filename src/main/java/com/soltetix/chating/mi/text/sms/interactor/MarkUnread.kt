/*
 * Marks the given threads unread, then updates the app badge.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

class MarkUnread @Inject constructor(
    private val messageRepo: MessageRepository,
    private val updateBadge: UpdateBadge
) : Interactor<List<Long>>() {

    /**
     * The notifications are not updated here; only the badge is recomputed after the change.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> {
        return Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> messageRepo.markUnread(*threadIds) }
            .flatMap { updateBadge.buildObservable(Unit) }
    }
}
