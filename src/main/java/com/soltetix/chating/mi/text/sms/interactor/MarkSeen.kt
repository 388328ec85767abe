package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** The thread's unread messages have been shown: no notification for them any more. */
class MarkSeen @Inject constructor(private val messageRepo: MessageRepository) : Interactor<Long>() {

    override fun buildObservable(params: Long): Flowable<*> {
        return Flowable.just(params)
            .doOnNext { threadId -> messageRepo.markSeen(threadId) }
    }
}
