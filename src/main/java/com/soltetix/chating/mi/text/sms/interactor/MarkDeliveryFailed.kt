/*
 * Records a failed delivery report for one message, by id.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

class MarkDeliveryFailed @Inject constructor(private val messageRepo: MessageRepository) : Interactor<MarkDeliveryFailed.Params>() {

    /**
     * resultCode is handed to the repository unchanged.
     */
    data class Params(val id: Long, val resultCode: Int)

    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params)
            .doOnNext { messageRepo.markDeliveryFailed(params.id, params.resultCode) }
    }
}
