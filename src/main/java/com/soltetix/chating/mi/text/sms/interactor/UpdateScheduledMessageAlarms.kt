/*
 * Reads each scheduled message's id and due time from the repository, then handles them one after
 * another. A future time gets an alarm for the message's broadcast. A time already passed hands
 * the id to SendScheduledMessage, and the stream emits whatever that stream emits.
 */
package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.manager.AlarmManager
import com.soltetix.chating.mi.text.sms.repository.ScheduledMessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Sets the alarm of every scheduled message; those whose time passed meanwhile are sent now. */
class UpdateScheduledMessageAlarms @Inject constructor(
    private val alarmManager: AlarmManager,
    private val scheduledMessageRepo: ScheduledMessageRepository,
    private val sendScheduledMessage: SendScheduledMessage
) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> {
        // The ids and dates are copied into pairs before the stream fans out, and concatMap then
        // handles them strictly one at a time, in repository order.
        return Flowable.just(params)
            .map { scheduledMessageRepo.getScheduledMessages().map { message -> message.id to message.date } }
            .flatMap { messages -> Flowable.fromIterable(messages) }
            .concatMap { (id, date) ->
                when (date > System.currentTimeMillis()) {
                    // The alarm's PendingIntent is keyed by the message id, so calling this again
                    // for the same message replaces its alarm rather than adding one.
                    true -> Flowable.just(id).doOnNext { alarmManager.setAlarm(date, alarmManager.getScheduledMessageIntent(id)) }
                    // A time equal to the current millisecond counts as passed, so that message is
                    // sent at once rather than scheduled.
                    false -> sendScheduledMessage.buildObservable(id)
                }
            }
    }
}
