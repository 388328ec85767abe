/*
 * Records a failed send and notifies the user about it.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.manager.NotificationManager
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** The radio could not send the message: keep the error and tell the user. */
class MarkFailed @Inject constructor(
    private val messageRepo: MessageRepository,
    private val notificationManager: NotificationManager
) : Interactor<MarkFailed.Params>() {

    data class Params(val id: Long, val resultCode: Int)

    /**
     * The failure is stored before the message is read back. If getMessage returns null, the
     * failure is still recorded but no notification is shown.
     */
    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params)
            .doOnNext { messageRepo.markFailed(params.id, params.resultCode) }
            .doOnNext { messageRepo.getMessage(params.id)?.let { notificationManager.notifyFailed(it.threadId) } }
    }
}
