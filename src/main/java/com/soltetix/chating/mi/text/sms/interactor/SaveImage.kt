package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Saves an MMS part (by id) to the phone's storage. */
class SaveImage @Inject constructor(private val messageRepo: MessageRepository) : Interactor<Long>() {
    override fun buildObservable(params: Long): Flowable<*> = Flowable.just(params).map { messageRepo.savePart(it) ?: Unit }
}
