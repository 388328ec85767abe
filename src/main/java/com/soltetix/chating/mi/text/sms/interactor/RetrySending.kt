/*
 * Sends a stored message again, by id.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Sends a stored message that failed once more. */
class RetrySending @Inject constructor(private val messageRepo: MessageRepository) : Interactor<Long>() {

    /**
     * A missing id ends the stream before anything changes. The message is marked sending, then
     * read again and handed to sendSms; if it has vanished by then, nothing is sent.
     */
    override fun buildObservable(params: Long): Flowable<*> {
        return Flowable.just(params)
            .filter { id -> messageRepo.getMessage(id) != null }
            .doOnNext { id -> messageRepo.markSending(id) }
            .doOnNext { id -> messageRepo.getMessage(id)?.let(messageRepo::sendSms) }
    }
}
