package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import io.reactivex.Flowable
import javax.inject.Inject

class MarkAllSeen @Inject constructor(val conversationRepo: ConversationRepository) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> {
        return Flowable.just(params)
            .doOnNext { conversationRepo.markAllSeen() }
    }
}
