/*
 * Marks every message as seen in one repository call; it takes no thread list and does not touch
 * notifications or the badge.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

class MarkAllSeen @Inject constructor(val messageRepo: MessageRepository) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> {
        return Flowable.just(params)
            .doOnNext { messageRepo.markAllSeen() }
    }
}
