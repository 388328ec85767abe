/*
 * Marks threads as blocked by a given blocking client, then passes them to MarkRead.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Blocked threads leave the inbox; blockingClient is the blocking app that blocked them. */
class MarkBlocked @Inject constructor(
    private val conversationRepo: ConversationRepository,
    private val markRead: MarkRead
) : Interactor<MarkBlocked.Params>() {

    /**
     * blockReason may be null; it is stored with the threads as given, and blockingClient is an
     * Int identifier.
     */
    data class Params(val threadIds: List<Long>, val blockingClient: Int, val blockReason: String?)

    /**
     * The block is recorded before markRead runs, which then updates the notifications and badge
     * for the same threads.
     */
    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params)
            .doOnNext { conversationRepo.markBlocked(params.threadIds, params.blockingClient, params.blockReason) }
            .flatMap { markRead.buildObservable(params.threadIds) }
    }
}
