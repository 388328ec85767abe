/*
 * Archives the given threads, then passes the same list to MarkRead.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Archived threads leave the inbox; their messages are marked read with them. */
class MarkArchived @Inject constructor(
    val conversationRepo: ConversationRepository,
    private val markRead: MarkRead
) : Interactor<List<Long>>() {

    /**
     * markRead runs after the archive, so it also updates these threads' notifications and the
     * badge.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> {
        return Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> conversationRepo.markArchived(*threadIds) }
            .flatMap { markRead.buildObservable(params) }
    }
}
