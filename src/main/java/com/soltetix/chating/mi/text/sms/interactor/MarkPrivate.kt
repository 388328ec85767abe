/*
 * Moves threads into the private chat list.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Moves threads into the PIN-locked private chat list. */
class MarkPrivate @Inject constructor(val conversationRepo: ConversationRepository) : Interactor<List<Long>>() {

    /**
     * Only the repository's flag changes; notifications and the badge are not updated here.
     */
    override fun buildObservable(params: List<Long>): Flowable<*> {
        return Flowable.just(params.toLongArray())
            .doOnNext { threadIds -> conversationRepo.markPrivate(*threadIds) }
    }
}
