/*
 * Stores a scheduled message, then rebuilds the alarms. The save runs in map before flatMap, so
 * the alarms are rebuilt only after the message is stored and so include it. A failed save ends
 * the stream before the alarms are touched.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.repository.ScheduledMessageRepository
import io.reactivex.Flowable

/** Keeps a message to be sent at its date, and sets the alarms that send the scheduled messages. */
class AddScheduledMessage(
    private val scheduledMessageRepo: ScheduledMessageRepository,
    private val updateScheduledMessageAlarms: UpdateScheduledMessageAlarms
) : Interactor<AddScheduledMessage.Params>() {

    /**
     * Attachments are kept as strings; SendScheduledMessage turns them back into image uris when
     * it sends.
     */
    data class Params(
        val date: Long,
        val subId: Int,
        val recipients: List<String>,
        val sendAsGroup: Boolean,
        val body: String,
        val attachments: List<String>
    )

    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params)
            .map { scheduledMessageRepo.saveScheduledMessage(it.date, it.subId, it.recipients, it.sendAsGroup, it.body, it.attachments) }
            .flatMap { updateScheduledMessageAlarms.buildObservable(Unit) }
    }
}
