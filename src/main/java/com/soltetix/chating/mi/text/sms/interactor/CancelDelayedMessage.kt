package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable

/** Stops a message that is still being sent, and brings its thread's summary up to date. */
class CancelDelayedMessage(
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepository
) : Interactor<CancelDelayedMessage.Params>() {

    data class Params(val messageId: Long, val threadId: Long)

    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params)
            .doOnNext { messageRepo.cancelDelayedSms(it.messageId) }
            .doOnNext { conversationRepo.updateConversations(it.threadId) }
    }
}
